package app.ui.offers.adapter;

import app.ui.offers.model.Slide;

import java.util.List;

public class BannerPagerAdapter extends c.x.a.a {
    public final List<Slide> pages;

    public BannerPagerAdapter(List<Slide> pages) {
        this.pages = pages;
    }

    @Override
    public int a() {
        return pages.size();
    }

}
