/*
 * Click handler for one server row, holding that row's server and the adapter whose list and
 * listener it uses.
 */
package app.ui.serverlist;

import android.view.View;

import com.utilityapps.flashvpn.model.Server;

public final class ServerItemClickListener implements View.OnClickListener {

  public final ServerListAdapter adapter;
  public final Server server;

  public ServerItemClickListener(ServerListAdapter adapter, Server server) {
    this.adapter = adapter;
    this.server = server;
  }

  @Override
  public final void onClick(View view) {
    // A paid server tapped without premium only asks the listener for premium; its selection is
    // not changed.
    if (!server.isFree() && !adapter.premium) {
      adapter.listener.onPremiumRequired();
    } else if (!server.isSelected()) {
      for (Server item : adapter.servers) {
        item.setSelected(false);
      }
      server.setSelected(true);
      adapter.notifyDataSetChanged();
      adapter.listener.onServerSelected(server);
    }
  }
}
