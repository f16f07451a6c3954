/*
 * Shows a gift screen holding only the first loaded offer, already selected. Its purchase and
 * close buttons are wired to listeners that receive this activity. Offers are read from the shared
 * PremiumState.
 */
package com.utilityapps.flashvpn.ui.gift;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.binding.GiftLayoutBinding;
import app.ui.gift.GiftCloseListener;
import app.ui.gift.GiftPurchaseClickListener;
import app.ui.offers.adapter.OfferAdapter;
import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;

/**
 * Offers the first offer as a gift; buying it reports the gift click to the gift API.
 */
public class GiftActivity extends BaseActivity {
    public GiftLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        // Only the views the binding keeps are looked up; the other slots get null because the
        // binding discards them.
        binding = new GiftLayoutBinding(findViewById(R.id.scroll), findViewById(R.id.btn_purchase),
                null, null, findViewById(R.id.iv_close), findViewById(R.id.rv_offers), null, null,
                null, null, null);
        // subList(0, 1) throws IndexOutOfBoundsException on an empty list, which is why
        // MainActivity starts this screen only when offers is non-empty.
        OfferAdapter offerAdapter = new OfferAdapter(PremiumState.getInstance().offers.subList(0, 1));
        binding.recyclerView.setAdapter(offerAdapter);
        offerAdapter.select(0);
        binding.purchaseButton.setOnClickListener(new GiftPurchaseClickListener(this));
        binding.closeButton.setOnClickListener(new GiftCloseListener(this));
    }
}
