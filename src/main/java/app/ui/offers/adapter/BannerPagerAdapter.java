/*
 * Supplies one page per Slide to a ViewPager, inflating item_slide and filling its image and
 * caption from the slide. Each page view serves as its own key object, so instantiateItem,
 * destroyItem and isViewFromObject agree by identity.
 */
package app.ui.offers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.offers.model.Slide;

import com.utilityapps.flashvpn.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public final List<Slide> pages;

    public BannerPagerAdapter(List<Slide> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Slide slide = pages.get(position);
        // The page is inflated with attachToRoot false, so the explicit addView below is what puts
        // it into the pager; the returned view then acts as that page's key.
        View page = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_slide, container, false);
        ((ImageView) page.findViewById(R.id.iv_slide)).setImageResource(slide.imageResId);
        ((TextView) page.findViewById(R.id.tv_slide)).setText(slide.label);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

}
