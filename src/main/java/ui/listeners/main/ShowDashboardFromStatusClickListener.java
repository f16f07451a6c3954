package ui.listeners.main;

import android.view.View;

import app.dashboard.DashboardFragment;

public final class ShowDashboardFromStatusClickListener implements View.OnClickListener {

    public final PremiumPurchaseCallback owner;

    public ShowDashboardFromStatusClickListener(PremiumPurchaseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This matches ShowDashboardClickListener but is attached as the OK action of the
        // already-premium dialog instead.
        owner.activity.showFragment(DashboardFragment.newInstance(owner.activity.selectedServer, owner.activity.premiumServers, owner.activity.freeServers), DashboardFragment.class.getSimpleName());
    }
}
