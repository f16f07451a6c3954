/*
 * Sets restoreButton to the drawer_restoring label and passes a new RestoreCallback to p.o().t;
 * the callback puts the drawer_restore label back in both of its methods.
 */
package ui.listeners.main;

import android.view.View;

import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class RestoreClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RestoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.restoreButton.setText(activity.getString(R.string.drawer_restoring));
        p.o().t(new RestoreCallback(activity));
    }
}
