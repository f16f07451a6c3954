/*
 * Finishes the offer activity held by an OfferRestoreCallback; it is the OK action of that
 * callback's restore dialog.
 */
package ui.listeners.offer;

import android.view.View;

public final class OfferCloseAlertClickListener implements View.OnClickListener {

    public final OfferRestoreCallback owner;

    public OfferCloseAlertClickListener(OfferRestoreCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.activity.finish();
    }
}
