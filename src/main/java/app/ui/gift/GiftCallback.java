/*
 * Receives the reportClick result, but the constructor and both callbacks ignore their arguments,
 * so failures and responses are dropped.
 */
package app.ui.gift;

import com.utilityapps.flashvpn.ui.gift.GiftActivity;

import i.u;

public class GiftCallback implements i.f_2<Void> {

  public GiftCallback(GiftActivity activity) {
  }

  @Override
  public void a(i.d_2<Void> call, Throwable t) {
  }

  @Override
  public void b(i.d_2<Void> call, u<Void> response) {
  }
}
