package app.ui.gift;

import android.view.View;

import app.vpn.core.data.PremiumState;

import b.a.a.j_2;
import b.a.a.p;

import com.utilityapps.flashvpn.ui.gift.GiftActivity;

public final class GiftPurchaseClickListener implements View.OnClickListener {

  public final GiftActivity activity;

  public GiftPurchaseClickListener(GiftActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The button stays disabled until the purchase listener answers. Always buys the first
    // offer, so the offers list must be non-empty.
    activity.binding.purchaseButton.setEnabled(false);
    j_2 product = PremiumState.getInstance().offers.get(0).product;
    p.o().s(activity, product, new GiftPurchaseListener(activity));
  }
}
