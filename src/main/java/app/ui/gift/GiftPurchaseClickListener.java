package app.ui.gift;

import android.view.View;

import app.billing.PremiumState;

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
    // product, so the products list must be non-empty.
    activity.binding.purchaseButton.setEnabled(false);
    j_2 product = PremiumState.getInstance().products.get(0).a;
    p.o().s(activity, product, new GiftPurchaseListener(activity));
  }
}
