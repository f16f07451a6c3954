/*
 * Shows the FAQ page from R.string.url_faq in a WebViewFragment.
 */
package ui.listeners.main;

import android.view.View;

import app.ui.web.WebViewFragment;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class FaqClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FaqClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Appending the drawer_faq label to the class name keeps this tag apart from the EULA and
        // privacy web fragments, which use the same class.
        activity.showFragment(WebViewFragment.newInstance(activity.getString(R.string.url_faq)), WebViewFragment.class.getSimpleName() + activity.getString(R.string.drawer_faq));
    }
}
