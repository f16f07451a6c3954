package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Exposes five views of the gift layout as final fields, each set once in the constructor.
 */
public final class GiftLayoutBinding {


		public final AppCompatButton purchaseButton;


		public final ImageView closeButton;


		public final RecyclerView recyclerView;


		public final ScrollView scrollView;


		public final ViewPager viewPager;


		/**
		 * Arguments must come in this order; only scrollView, button, closeButton, recyclerView and
		 * viewPager are kept.
		 */
		public GiftLayoutBinding (
				ScrollView scrollView, AppCompatButton button, Guideline guideline, Guideline guideline2,
				ImageView closeButton, RecyclerView recyclerView,
				TextView textView, TextView textView4,
				View view5, View view6,
				ViewPager viewPager) {

				this.scrollView = scrollView;
				this.purchaseButton = button;

				this.closeButton = closeButton;
				this.recyclerView = recyclerView;

				this.viewPager = viewPager;
		}

}
