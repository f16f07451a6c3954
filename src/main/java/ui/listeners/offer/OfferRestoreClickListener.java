/*
 * Sets the binding's restore button to the drawer_restoring label and passes a new
 * OfferRestoreCallback to p.o().t; the callback sets the label back to drawer_restore when either
 * of its methods runs.
 */
package ui.listeners.offer;

import android.view.View;

import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;

public final class OfferRestoreClickListener implements View.OnClickListener {

    public final OfferActivity activity;

    public OfferRestoreClickListener(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.binding.restoreButton.setText(this.activity.getString(R.string.drawer_restoring));
        p.o().t(new OfferRestoreCallback(this.activity));
    }
}
