package app.ui.serverlist;

import com.utilityapps.flashvpn.model.Server;

public final class ServerSelectRunnable implements Runnable {

  public final ServerListDialogFragment fragment;
  public final Server server;

  public ServerSelectRunnable(ServerListDialogFragment fragment, Server server) {
    this.fragment = fragment;
    this.server = server;
  }

  @Override
  public final void run() {
    // Runs 100 ms after the fragment posts it, and reports the choice before dismissing the fragment.
    fragment.listener.onServerSelected(server);
    fragment.dismiss();
  }
}
