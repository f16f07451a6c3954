/*
 * Finishes the main activity when clicked.
 */
package ui.listeners.main;

import android.view.View;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only finish() is called; no drawer call or VPN disconnect happens here.
        activity.finish();
    }
}
