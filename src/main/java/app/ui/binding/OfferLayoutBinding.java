package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the offer layout, including two recycler views, all fixed at construction.
 */
public final class OfferLayoutBinding {


		public final AppCompatButton purchaseButton;


		public final ImageView closeButton;


		public final RecyclerView indicatorList;

		public final RecyclerView offerList;


		public final TextView restoreButton;


		public final ScrollView scrollView;


		public final ViewPager viewPager;


		public OfferLayoutBinding (
				ScrollView scrollView, AppCompatButton button, Guideline guideline, Guideline guideline2,
				ImageView closeButton, RecyclerView indicatorList, RecyclerView offerList,
				TextView titleView, TextView textView5, ViewPager viewPager
				) {

				this.scrollView = scrollView;
				this.purchaseButton = button;

				this.closeButton = closeButton;
				this.indicatorList = indicatorList;
				this.offerList = offerList;
				// restoreButton takes the textView5 argument, so the argument order at the call site
				// decides which text view it holds.
				this.restoreButton = textView5;
				this.viewPager = viewPager;
		}

}
