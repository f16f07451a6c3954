/*
 * Callback with two events: a chosen Server, and a reset.
 */
package app.dashboard;

import com.utilityapps.flashvpn.model.Server;

public interface ServerActionListener {

    void onServerSelected(Server server);

    void onReset();
}
