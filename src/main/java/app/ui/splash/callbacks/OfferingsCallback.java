/*
 * Turns fetched offerings into Offer items and then opens MainActivity. For each package of the
 * current offering it takes the first word of the product title, a period string looked up by
 * package type and the formatted price. For one-month, six-month and one-year periods it also
 * builds a per-month price. The list is stored on PremiumState.getInstance() before the splash
 * activity finishes. With no current offering, or on error, it falls back to
 * proceedWithoutPurchases.
 */
package app.ui.splash.callbacks;

import android.content.Intent;

import b.a.a.a1.f_2;
import b.a.a.i_2;
import b.a.a.j_2;
import b.a.a.t0;

import app.ui.offers.model.Offer;

import app.util.AppConstants;
import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.offer.adapter.PackageType;
import com.utilityapps.flashvpn.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class OfferingsCallback implements f_2 {
    public final SplashActivity activity;

    public OfferingsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(i_2 offerings) {
        b.a.a.b_2 current = offerings.k;
        if (current == null) {
            SplashActivity.proceedWithoutPurchases(activity);
            return;
        }
        List<j_2> packages = current.t;
        PremiumState premiumState = PremiumState.getInstance();
        ArrayList<Offer> offers = new ArrayList<>();
        for (j_2 pack : packages) {
            // Only the text before the first space is kept, so a title of "Premium (App)" becomes
            // "Premium".
            String title = pack.m.b.optString("title").split(" ")[0];
            String period = activity.getString(PackageType.valueOf(pack.l.name()).getResId());
            String price = pack.m.b();
            String pricePerMonth = "";
            final String subscriptionPeriod = pack.m.b.optString("subscriptionPeriod");
            // price is in micros; the divisor also spreads it over the months of the period
            float divisor;
            switch (subscriptionPeriod) {
                case "P1M":
                    divisor = 1E06F;
                break;

                case "P6M":
                    divisor = 6E06F;
                break;

                case "P1Y":
                    divisor = 1.2E07F;
                break;

                default:
                    divisor = 0f;
                break;
            }
            // Under P1M the divisor is 1E06F, so a value of 4990000 prints as 4.99; under P1Y the
            // same value divided by 1.2E07F gives 0.42. Any other period leaves pricePerMonth
            // empty. The currency symbol follows AppConstants.LOCALE, while the number's format
            // follows the device's default locale.
            if (divisor > 0) {
                pricePerMonth = Currency.getInstance(pack.m.b.optString("price_currency_code"))
                        .getSymbol(AppConstants.LOCALE) +
                        String.format(Locale.getDefault(), "%.02f",
                                (float) pack.m.a() / divisor)
                        + activity.getString(R.string.month);
            }
            offers.add(new Offer(pack, title, period, price, pricePerMonth));
        }
        premiumState.offers = offers;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void b(t0 error) {
        j.a.a.d.a(error.a_4);
        SplashActivity.proceedWithoutPurchases(activity);
    }
}
