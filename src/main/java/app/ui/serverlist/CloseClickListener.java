package app.ui.serverlist;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

  public final ServerListDialogFragment fragment;

  public CloseClickListener(ServerListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Close button handler; it only dismisses the fragment.
    fragment.dismiss();
  }
}
