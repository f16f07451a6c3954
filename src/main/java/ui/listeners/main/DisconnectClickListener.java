/*
 * Asks the activity's VPN state service to disconnect when clicked.
 */
package ui.listeners.main;

import android.view.View;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class DisconnectClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DisconnectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The service field can be null, and then the click does nothing.
        if (activity.vpnStateService != null) activity.vpnStateService.disconnect();
    }
}
