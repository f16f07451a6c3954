/*
 * Builds the offer screen. A pager shows three fixed slides, and a row of indicators follows the
 * current page. All loaded offers are listed, with the first one preselected when there is one.
 * Close, purchase and restore are each handled by a listener that receives this activity. Offers
 * come from the shared PremiumState.
 */
package com.utilityapps.flashvpn.ui.offer;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.ui.binding.OfferLayoutBinding;
import app.ui.offers.adapter.BannerPagerAdapter;
import app.ui.offers.adapter.IndicatorAdapter;
import app.ui.offers.adapter.OfferAdapter;
import app.ui.offers.model.Slide;
import app.vpn.core.data.PremiumState;

import com.utilityapps.flashvpn.R;

import java.util.Arrays;
import java.util.List;

import ui.listeners.offer.OfferCloseClickListener;
import ui.listeners.offer.OfferPurchaseClickListener;
import ui.listeners.offer.OfferRestoreClickListener;

/**
 * A banner of slides, the offers to choose from, purchase, restore and close.
 */
public class OfferActivity extends BaseActivity {
    public OfferLayoutBinding binding;
    public OfferAdapter offerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        // tv_restore goes into the textView5 slot so that it becomes restoreButton. The title slot
        // and both guidelines get null because the binding ignores them.
        binding = new OfferLayoutBinding(findViewById(R.id.scroll),
                findViewById(R.id.btn_purchase), null, null, findViewById(R.id.iv_close),
                findViewById(R.id.rv_indicator), findViewById(R.id.rv_offers), null,
                findViewById(R.id.tv_restore), findViewById(R.id.vp_banner));

        List<Slide> slides = Arrays.asList(
                new Slide(R.drawable.slide_servers, getString(R.string.slide_servers)),
                new Slide(R.drawable.slide_speed, getString(R.string.slide_speed)),
                new Slide(R.drawable.slide_privacy, getString(R.string.slide_privacy)));
        binding.viewPager.setAdapter(new BannerPagerAdapter(slides));
        // Sized from slides, so there is one indicator per page.
        final IndicatorAdapter indicatorAdapter = new IndicatorAdapter(slides.size());
        binding.indicatorList.setAdapter(indicatorAdapter);
        // Selecting the indicator on every page change keeps its position equal to the pager's
        // current page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.select(position);
            }
        });

        offerAdapter = new OfferAdapter(PremiumState.getInstance().offers);
        binding.offerList.setAdapter(offerAdapter);
        // Unlike the gift screen, an empty offer list is allowed here. select(0) is then skipped,
        // and no offer starts selected.
        if (!offerAdapter.offers.isEmpty()) {
            offerAdapter.select(0);
        }

        binding.closeButton.setOnClickListener(new OfferCloseClickListener(this));
        binding.purchaseButton.setOnClickListener(new OfferPurchaseClickListener(this));
        binding.restoreButton.setOnClickListener(new OfferRestoreClickListener(this));
    }
}
