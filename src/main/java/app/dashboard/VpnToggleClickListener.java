/*
 * Click handler that disconnects a connected VPN and then reads the state a second time. The
 * host's onReset runs only if the service reports DISABLED at that second check.
 */
package app.dashboard;

import android.view.View;

import org.strongswan.android.logic.VpnStateService;

public final class VpnToggleClickListener implements View.OnClickListener {
	public final DashboardFragment fragment;
	
	public VpnToggleClickListener(DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		if (fragment.vpnService.getState () == VpnStateService.State.CONNECTED) {

			fragment.vpnService.disconnect ();
		}

		if (fragment.vpnService.getState () == VpnStateService.State.DISABLED) {

			fragment.host.onReset ();
		}
	}
}
