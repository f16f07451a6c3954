/*
 * Groups a card's CardView and FrameLayout with the ImageGridBinding for its content, all set once
 * in the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public final class CardLayoutBinding {


		public final CardView cardView;


		public final FrameLayout frameLayout;



		public final ImageGridBinding contentBinding;


		public CardLayoutBinding (
				CardView cardView, FrameLayout frameLayout,
				ImageGridBinding contentBinding ) {

				this.cardView = cardView;
				this.frameLayout = frameLayout;
				this.contentBinding = contentBinding;
		}

}
