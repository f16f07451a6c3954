package com.utilityapps.flashvpn.ui.offer;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.ui.binding.ServersLayoutBinding;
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
    public ServersLayoutBinding binding;
    public OfferAdapter offerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        binding = new ServersLayoutBinding(findViewById(R.id.scroll),
                findViewById(R.id.btn_purchase), null, null, findViewById(R.id.iv_close),
                findViewById(R.id.rv_indicator), findViewById(R.id.rv_offers), null,
                findViewById(R.id.tv_restore), findViewById(R.id.vp_banner));

        List<Slide> slides = Arrays.asList(
                new Slide(R.drawable.slide_servers, getString(R.string.slide_servers)),
                new Slide(R.drawable.slide_speed, getString(R.string.slide_speed)),
                new Slide(R.drawable.slide_privacy, getString(R.string.slide_privacy)));
        binding.viewPager.setAdapter(new BannerPagerAdapter(slides));
        final IndicatorAdapter indicatorAdapter = new IndicatorAdapter(slides.size());
        binding.recyclerView.setAdapter(indicatorAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.select(position);
            }
        });

        offerAdapter = new OfferAdapter(PremiumState.getInstance().offers);
        binding.secondRecyclerView.setAdapter(offerAdapter);
        if (!offerAdapter.offers.isEmpty()) {
            offerAdapter.select(0);
        }

        binding.imageView.setOnClickListener(new OfferCloseClickListener(this));
        binding.purchaseButton.setOnClickListener(new OfferPurchaseClickListener(this));
        binding.restoreButton.setOnClickListener(new OfferRestoreClickListener(this));
    }
}
