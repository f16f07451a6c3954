/*
 * Keeps two image views of an image grid. The constructor also takes a ConstraintLayout and three
 * guidelines, but stores none of them, so callers must still pass them in order.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageGridBinding {


		public final ImageView firstImageView;


		public final ImageView secondImageView;


		public ImageGridBinding (
				ConstraintLayout firstFastView,
				Guideline guideline34,
				Guideline guideline35,
				Guideline guideline,
				ImageView firstImageView,
				ImageView secondImageView ) {

				this.firstImageView = firstImageView;
				this.secondImageView = secondImageView;
		}

}
