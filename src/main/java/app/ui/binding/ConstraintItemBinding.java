package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item binding with a ConstraintLayout root holding one image and a nested list.
 */
public final class ConstraintItemBinding {


		public final ImageView imageView;
		public final ConstraintLayout rootLayout;
		public final RecyclerView recyclerView;


		public ConstraintItemBinding (
				ConstraintLayout rootLayout,
				ImageView imageView,
				RecyclerView recyclerView) {

				this.rootLayout = rootLayout;
				this.imageView = imageView;
				this.recyclerView = recyclerView;
		}

}
