/*
 * Handles the callback that OfferRestoreClickListener passes to p.o().t on the offer screen. Both
 * a and b first reset the binding's restore button to the drawer_restore label. a sets the shared
 * PremiumState premium flag from the "Pro" entry. Only when that entry exists with l true does it
 * show the restore message with the purchase and expiration dates, and the OK button then finishes
 * the offer activity. b passes the error's a_4 to d.a and leaves the screen open.
 */
package ui.listeners.offer;

import b.a.a.a1.g_2;
import b.a.a.c_2;
import b.a.a.d_2;
import b.a.a.t0;

import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;
import com.utilityapps.flashvpn.util.AlertDialog;

import j.a.a.d;

import java.text.DateFormat;

public class OfferRestoreCallback implements g_2 {
    public final OfferActivity activity;

    public OfferRestoreCallback(OfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 purchases) {
        this.activity.binding.restoreButton.setText(activity.getString(R.string.drawer_restore));
        d_2 purchaseProPlan = purchases.p.a("Pro");
        PremiumState.getInstance().premium = (purchaseProPlan != null && purchaseProPlan.l);

        if ((purchaseProPlan != null && purchaseProPlan.l)) {
            String purchaseDate = DateFormat.getInstance().format(purchaseProPlan.o);
            String expDate = DateFormat.getInstance().format(purchaseProPlan.q);
            String message = activity.getString(R.string.restore_message)
                    + "\n\n"
                    + activity.getString(R.string.purchase_date, purchaseDate)
                    + "\n"
                    + activity.getString(R.string.expiration_date, expDate);

            AlertDialog.showDialog(
                    this.activity,
                    message,
                    this.activity.getString(R.string.ok),
                    new OfferCloseAlertClickListener(this)
            );
        }
    }

    @Override
    public void b(t0 error) {
        this.activity.binding.restoreButton.setText(activity.getString(R.string.drawer_restore));
        d.a(error.a_4);
    }
}
