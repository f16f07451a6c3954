package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Server list sheet binding: a ConstraintLayout root holding the close button and the list.
 */
public final class ServerListBinding {


		public final ImageView closeButton;
		public final ConstraintLayout rootLayout;
		public final RecyclerView recyclerView;


		public ServerListBinding (
				ConstraintLayout rootLayout,
				ImageView closeButton,
				RecyclerView recyclerView) {

				this.rootLayout = rootLayout;
				this.closeButton = closeButton;
				this.recyclerView = recyclerView;
		}

}
