/*
 * When the bottom sheet dialog is shown, finds its design_bottom_sheet container and replaces that
 * container's background with bg_server_list.
 */
package app.ui.serverlist;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.utilityapps.flashvpn.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

  public final BottomSheetDialog dialog;

  public BottomSheetShowListener(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onShow(DialogInterface dialogInterface) {
    final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    // If the lookup returns null, the default background is kept.
    if (bottomSheet != null) {
      bottomSheet.setBackgroundResource(R.drawable.bg_server_list);
    }
  }
}
