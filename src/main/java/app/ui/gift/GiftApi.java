/*
 * Declares two calls: login yields a GiftModel, and reportClick sends a token as click_id.
 */
package app.ui.gift;

import com.utilityapps.flashvpn.ui.gift.GiftModel;

import i.c0.t;

public interface GiftApi {

  @i.c0.f_2("applogin.php")
  i.d_2<GiftModel> login();

  @i.c0.f_2("connect.php?event_id=2")
  i.d_2<Void> reportClick(@t("click_id") String token);
}
