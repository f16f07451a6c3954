/*
 * Shows a new DashboardFragment built from the main activity's selected server and its premium and
 * free server lists; it is the Cancel action of the become-premium dialog.
 */
package ui.listeners.main;

import android.view.View;

import app.dashboard.DashboardFragment;

public final class ShowDashboardClickListener implements View.OnClickListener {

    public final PremiumPurchaseCallback owner;

    public ShowDashboardClickListener(PremiumPurchaseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.showFragment(DashboardFragment.newInstance(owner.activity.selectedServer, owner.activity.premiumServers, owner.activity.freeServers), DashboardFragment.class.getSimpleName());
    }
}
