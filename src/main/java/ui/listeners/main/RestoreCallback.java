/*
 * Handles the callback that RestoreClickListener passes to p.o().t on the main screen. Both a and
 * b first set restoreButton back to the drawer_restore label. a sets the shared PremiumState
 * premium flag from the "Pro" entry. Only when that entry exists with l true does it show the
 * restore message with the purchase and expiration dates. b passes the error's a_4 to d.a.
 */
package ui.listeners.main;

import b.a.a.a1.g_2;
import b.a.a.c_2;
import b.a.a.d_2;
import b.a.a.t0;

import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.util.AlertDialog;

import j.a.a.d;

import java.text.DateFormat;

public class RestoreCallback implements g_2 {
    public final MainActivity activity;

    public RestoreCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 purchases) {
        activity.restoreButton.setText(activity.getString(R.string.drawer_restore));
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

            // The OK button gets no listener here, whereas the offer screen's version finishes its
            // activity.
            AlertDialog.showDialog(
                    this.activity,
                    message,
                    this.activity.getString(R.string.ok),
                    null
            );
        }
    }

    @Override
    public void b(t0 error) {
        activity.restoreButton.setText(activity.getString(R.string.drawer_restore));
        d.a(error.a_4);
    }
}
