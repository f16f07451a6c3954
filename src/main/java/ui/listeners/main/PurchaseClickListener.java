/*
 * Passes a new PremiumPurchaseCallback to p.o().n on each click; that callback sets the premium
 * flag and chooses which dialog to show.
 */
package ui.listeners.main;

import android.view.View;

import b.a.a.p;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class PurchaseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PurchaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        p.o().n(new PremiumPurchaseCallback(activity));
    }
}
