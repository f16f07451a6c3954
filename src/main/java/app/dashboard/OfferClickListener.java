/*
 * Click handler that first dismisses the fragment's serverListFragment and then starts
 * OfferActivity from the fragment's context. It reads serverListFragment at click time, so the
 * fragment must have set that field before any click arrives.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.utilityapps.flashvpn.ui.offer.OfferActivity;

public final class OfferClickListener implements View.OnClickListener {
	public final DashboardFragment fragment;
	
	public OfferClickListener(DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		fragment.serverListFragment.dismiss ();
		Intent intent = new Intent ( fragment.requireContext (), OfferActivity.class );
		// Launch the offer screen through the fragment's host context
		Context context = fragment.getContext ();
		if (context == null) {
			throw new IllegalStateException ( "Fragment " + fragment + " not attached to Activity" );
		}
		context.startActivity ( intent, null );
	}
}
