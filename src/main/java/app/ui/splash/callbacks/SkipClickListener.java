/*
 * Closes the splash activity when the view is tapped, calling finish directly instead of going
 * through proceedToMain or proceedWithoutPurchases.
 */
package app.ui.splash.callbacks;

import android.view.View;

import com.utilityapps.flashvpn.ui.splash.SplashActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
