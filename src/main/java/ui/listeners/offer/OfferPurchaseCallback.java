/*
 * Handles the callback that OfferPurchaseClickListener passes to p.o().s. Both methods re-enable
 * the purchase button that the click disabled. b also sets the premium flag from the "Pro" entry
 * and finishes the offer activity. c passes the error's a_4 to d.a unless cancel is true, and
 * leaves the screen open.
 */
package ui.listeners.offer;

import b.a.a.c_2;
import b.a.a.d_2;
import b.a.a.t0;

import app.vpn.core.data.PremiumState;

import com.android.billingclient.api.Purchase;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;

import j.a.a.d;

public class OfferPurchaseCallback implements b.a.a.a1.a {
    public final OfferActivity activity;

    public OfferPurchaseCallback(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Purchase purchase, c_2 purchases) {
        this.activity.binding.purchaseButton.setEnabled(true);
        d_2 purchaseProPlan = purchases.p.a("Pro");
        PremiumState.getInstance().premium = (purchaseProPlan != null && purchaseProPlan.l);
        this.activity.finish();
    }

    @Override
    public void c(t0 error, boolean cancel) {
        this.activity.binding.purchaseButton.setEnabled(true);
        if (!cancel) d.a(error.a_4);
    }
}
