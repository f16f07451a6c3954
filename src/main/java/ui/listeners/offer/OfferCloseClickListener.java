/*
 * Finishes the offer activity when clicked, without any purchase or restore call.
 */
package ui.listeners.offer;

import android.view.View;

import com.utilityapps.flashvpn.ui.offer.OfferActivity;

public final class OfferCloseClickListener implements View.OnClickListener {

    public final OfferActivity activity;

    public OfferCloseClickListener(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
