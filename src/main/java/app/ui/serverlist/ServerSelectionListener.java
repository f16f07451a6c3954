/*
 * Reports a chosen server, or a paid server tapped without premium.
 */
package app.ui.serverlist;

import com.utilityapps.flashvpn.model.Server;

public interface ServerSelectionListener {
    void onServerSelected(Server server);
    void onPremiumRequired();
}
