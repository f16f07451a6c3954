package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the server list layout, including two recycler views, all fixed at construction.
 */
public final class ServersLayoutBinding  {


		public final AppCompatButton purchaseButton;


		public final ImageView imageView;


		public final RecyclerView recyclerView;

		public final RecyclerView secondRecyclerView;


		public final TextView restoreButton;


		public final ScrollView scrollView;


		public final ViewPager viewPager;


		public ServersLayoutBinding (
				ScrollView scrollView, AppCompatButton button, Guideline guideline, Guideline guideline2,
				ImageView imageView, RecyclerView recyclerView, RecyclerView secondRecyclerView,
				TextView titleView, TextView textView5, ViewPager viewPager
				) {

				this.scrollView = scrollView;
				this.purchaseButton = button;

				this.imageView = imageView;
				this.recyclerView = recyclerView;
				this.secondRecyclerView = secondRecyclerView;
				// restoreButton takes the textView5 argument, so the argument order at the call site
				// decides which text view it holds.
				this.restoreButton = textView5;
				this.viewPager = viewPager;
		}

}
