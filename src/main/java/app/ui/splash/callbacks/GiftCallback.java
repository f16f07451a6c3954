/*
 * Handles the result of a GiftModel request made from the splash screen. On failure the splash
 * falls back to proceedWithoutPurchases. Otherwise any returned user token is saved and the admin
 * flag is updated before the app moves on to the main screen.
 */
package app.ui.splash.callbacks;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.utilityapps.flashvpn.ui.gift.GiftModel;
import com.utilityapps.flashvpn.ui.splash.SplashActivity;

import app.vpn.core.data.PremiumState;

import i.d_2;
import i.f_2;
import i.u;

public class GiftCallback implements f_2<GiftModel> {
    public final SplashActivity activity;

    public GiftCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<GiftModel> call, Throwable t) {
        SplashActivity.proceedWithoutPurchases(activity);
    }

    @Override
    public void b(d_2<GiftModel> call, u<GiftModel> response) {
        if (response.a() && response.b != null) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("USER_TOKEN", response.b.getUserToken()).apply();
            // TextUtils.equals returns false when the refresh token is null, so isAdmin then
            // becomes false.
            PremiumState.getInstance().isAdmin = TextUtils.equals(
                    response.b.getRefreshToken(),
                    "fe88b4a83c18b181a73d89df304e30cdacb1b513"
            );
        }
        // Reached whether or not the response carried a body.
        activity.proceedToMain();
    }
}
