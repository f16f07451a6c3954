/*
 * Starts OfferActivity from the activity held by a PremiumPurchaseCallback; it is the
 * positive-button action of that callback's become-premium dialog.
 */
package ui.listeners.main;

import android.content.Intent;
import android.view.View;

import com.utilityapps.flashvpn.ui.offer.OfferActivity;

public final class OfferClickListener implements View.OnClickListener {

    public final PremiumPurchaseCallback owner;

    public OfferClickListener(PremiumPurchaseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.startActivity(new Intent(owner.activity, OfferActivity.class));
    }
}
