/*
 * Shows the EULA page from R.string.url_eula in a WebViewFragment.
 */
package ui.listeners.main;

import android.view.View;

import app.ui.web.WebViewFragment;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class EulaClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public EulaClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag appends the drawer_eula label to the class name, so the EULA, FAQ and privacy
        // web fragments get different tags.
        activity.showFragment(WebViewFragment.newInstance(activity.getString(R.string.url_eula)), WebViewFragment.class.getSimpleName() + activity.getString(R.string.drawer_eula));
    }
}
