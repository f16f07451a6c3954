/*
 * Handles the outcome of a purchase started from the gift screen. On b it re-enables the purchase
 * button, sets the shared premium flag, reports the stored user token through the API and closes
 * the screen. On c it re-enables the button and, when status is false, passes error.a_4 on.
 */
package app.ui.gift;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.vpn.core.data.PremiumState;

import b.a.a.t0;

import com.android.billingclient.api.Purchase;
import com.utilityapps.flashvpn.ui.gift.GiftActivity;

public class GiftPurchaseListener implements b.a.a.a1.a {
  public final GiftActivity activity;

  public GiftPurchaseListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(Purchase purchases, b.a.a.c_2 billingResult) {
    activity.binding.purchaseButton.setEnabled(true);
    b.a.a.d_2 premium = billingResult.p.a("Pro");
    // Premium stays false when no "Pro" entry is found.
    PremiumState.getInstance().premium = premium != null && premium.l;

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    // The token is null if USER_TOKEN was never stored, and it is passed to reportClick unchanged.
    String token = preferences.getString("USER_TOKEN", null);
    ApiClient.getInstance().api.reportClick(token).J(new GiftCallback(activity));

    activity.finish();
  }

  @Override
  public void c(t0 error, boolean status) {
    activity.binding.purchaseButton.setEnabled(true);
    if (!status) {
      j.a.a.d.a(error.a_4);
    }
  }
}
