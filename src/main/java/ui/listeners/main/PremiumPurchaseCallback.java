/*
 * Handles the callback that PurchaseClickListener passes to p.o().n and routes the user on the
 * main screen. When a runs, it sets the shared PremiumState premium flag from the "Pro" entry and
 * then shows one of two dialogs. The already-premium dialog lists the dates, and its OK leads to
 * the dashboard. The become-premium dialog's OK opens the offer screen, and its Cancel shows the
 * dashboard. When b runs, it passes the error's a_4 to d.a and shows the dashboard directly.
 */
package ui.listeners.main;

import b.a.a.a1.g_2;
import b.a.a.c_2;
import b.a.a.d_2;
import b.a.a.t0;

import app.vpn.core.data.PremiumState;
import app.dashboard.DashboardFragment;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.util.AlertDialog;

import j.a.a.d;

import java.text.DateFormat;

public class PremiumPurchaseCallback implements g_2 {

    public final MainActivity activity;

    public PremiumPurchaseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 purchases) {
        d_2 purchaseProPlan = purchases.p.a("Pro");
        // premium is false when no "Pro" entry exists or its l field is false; it is overwritten
        // on every call to a, so an earlier true is cleared.
        PremiumState.getInstance().premium = (purchaseProPlan != null && purchaseProPlan.l);
        if (PremiumState.getInstance().premium) {
            String purchaseDate = DateFormat.getInstance().format(purchaseProPlan.o);
            String expDate = DateFormat.getInstance().format(purchaseProPlan.q);
            String message = activity.getString(R.string.warning_already_premium_subscriber)
                    + "\n\n"
                    + activity.getString(R.string.purchase_date, purchaseDate)
                    + "\n"
                    + activity.getString(R.string.expiration_date, expDate);

            AlertDialog.showDialog(
                    this.activity,
                    message,
                    this.activity.getString(R.string.ok),
                    new ShowDashboardFromStatusClickListener(this)
            );

        } else {
            AlertDialog.showDialog(
                    this.activity,
                    this.activity.getString(R.string.warning_become_premium_subscriber),
                    this.activity.getString(R.string.ok),
                    new OfferClickListener(this),
                    this.activity.getString(R.string.cancel),
                    new ShowDashboardClickListener(this)
            );
        }
    }

    @Override
    public void b(t0 error) {
        d.a(error.a_4);
        activity.showFragment(DashboardFragment.newInstance(activity.selectedServer, activity.premiumServers, activity.freeServers), DashboardFragment.class.getSimpleName());
    }
}
