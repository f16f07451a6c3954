/*
 * Passes the offer the adapter has selected to p.o().s, disabling the purchase button until
 * OfferPurchaseCallback re-enables it.
 */
package ui.listeners.offer;

import android.view.View;

import b.a.a.p;

import app.ui.offers.adapter.OfferAdapter;

import com.utilityapps.flashvpn.ui.offer.OfferActivity;

public final class OfferPurchaseClickListener implements View.OnClickListener {

    public final OfferActivity activity;

    public OfferPurchaseClickListener(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.purchaseButton.setEnabled(false);
        OfferAdapter adapter = this.activity.offerAdapter;
        // selectedIndex must be a valid position in offers, or get throws
        // IndexOutOfBoundsException.
        p.o().s(this.activity, adapter.offers.get(adapter.selectedIndex).product, new OfferPurchaseCallback(this.activity));
    }
}
