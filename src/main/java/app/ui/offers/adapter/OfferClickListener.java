/*
 * Forwards a tap on an offer row to OfferAdapter.select, using the position captured when that row
 * was bound, so the tapped offer becomes the selected one.
 */
package app.ui.offers.adapter;

import android.view.View;

public final class OfferClickListener implements View.OnClickListener {

    public final OfferAdapter adapter;
    public final int position;

    public OfferClickListener(OfferAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.select(position);
    }
}
