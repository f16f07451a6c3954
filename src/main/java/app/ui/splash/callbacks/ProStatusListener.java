/*
 * Reacts to customer info at splash start: it sets the premium flag from the "Pro" lookup and then
 * obtains offerings for OfferingsCallback. When no offerings are cached, it fetches them from the
 * network with that callback attached. Otherwise the cached offerings go to the callback. If the
 * cache is judged stale, a refresh starts with no callback, so only the cached copy reaches the
 * splash flow. Errors fall back to proceedWithoutPurchases.
 */
package app.ui.splash.callbacks;

import b.a.a.a1.g_2;
import b.a.a.i_2;
import b.a.a.p;
import b.a.a.t0;
import b.a.a.x;
import b.a.a.y0.l;
import b.a.a.y0.m;

import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.ui.splash.SplashActivity;

public class ProStatusListener implements g_2 {
    public final SplashActivity activity;

    public ProStatusListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.a.c_2 purchaserInfo) {
        b.a.a.d_2 fix = purchaserInfo.p.a("Pro");
        // Premium is false both when the lookup finds nothing and when its l flag is false.
        PremiumState.getInstance().premium = (fix != null && fix.l);
        p purchases = p.o();
        OfferingsCallback listener = new OfferingsCallback(activity);
        String appUserId;
        i_2 cachedOfferings;
        // Both values are read while holding the lock on purchases, so they are taken together.
        synchronized (purchases) {
            appUserId = purchases.n_2.c();
            cachedOfferings = purchases.l_2.h.a;
        }
        if (cachedOfferings == null) {
            m.a(l.DEBUG, "No cached Offerings, fetching from network");
            purchases.i(appUserId, purchases.p().f, listener);
        } else {
            l debug = l.DEBUG;
            m.a(debug, "Vending Offerings from cache");
            purchases.h(new x(listener, cachedOfferings));
            boolean inBackground = purchases.p().f;
            b.a.a.y0.s.a cache = purchases.l_2;
            boolean stale;
            synchronized (cache) {
                stale = cache.k(cache.h.b, inBackground);
            }
            if (stale) {
                m.a(debug, inBackground ? "Offerings cache is stale, updating from network in background"
                        : "Offerings cache is stale, updating from network in foreground");
                purchases.i(appUserId, inBackground, null);
                m.a(l.RC_SUCCESS, "Offerings updated from network.");
            }
        }
    }

    @Override
    public void b(t0 error) {
        j.a.a.d.a(error.a_4);
        SplashActivity.proceedWithoutPurchases(activity);
    }
}
