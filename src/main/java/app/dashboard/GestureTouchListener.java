/*
 * Passes each touch event a view receives to the GestureDetector given at construction. The
 * detector's return value tells the view whether the event was consumed.
 */
package app.dashboard;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener
{
	public final GestureDetector gestureDetector;
	
	public GestureTouchListener(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return gestureDetector.onTouchEvent ( event );
	}
}
