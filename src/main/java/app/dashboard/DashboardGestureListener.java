/*
 * Opens the dashboard's server list dialog when the user taps or flings on the server view, using
 * the fragment's prebuilt dialog and its fragment manager.
 */
package app.dashboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DashboardGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DashboardFragment fragment;

    public DashboardGestureListener(DashboardFragment pFragment) {
        super();
        this.fragment = pFragment;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        fragment.serverListFragment.show(fragment.requireFragmentManager(),
                fragment.serverListFragment.getClass().getSimpleName());
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent pE1, MotionEvent pE2, float pVelocityX,
                           float pVelocityY) {
        fragment.serverListFragment.show(fragment.requireFragmentManager(),
                fragment.serverListFragment.getClass().getSimpleName());
        return super.onFling(pE1, pE2, pVelocityX, pVelocityY);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true marks the down event as consumed, whereas the inherited version returns
        // false.
        return true;
    }
}
