/*
 * Click handler that keeps the gift activity it was given and closes it by calling finish when
 * clicked.
 */
package app.ui.gift;

import android.view.View;

import com.utilityapps.flashvpn.ui.gift.GiftActivity;

public final class GiftCloseListener implements View.OnClickListener {

  public final GiftActivity activity;

  public GiftCloseListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
