package app.ui.serverlist;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.utilityapps.flashvpn.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

  public final b.d.a.c.g.d_2 dialog;

  public BottomSheetShowListener(b.d.a.c.g.d_2 dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    int flags = ServerListDialogFragment.DEFAULT_FLAGS;
    // Restyles the sheet container when the dialog is shown. If no view with that id is found,
    // nothing changes.
    final FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet != null) {
      bottomSheet.setBackgroundResource(R.drawable.bg_server_list);
    }
  }
}
