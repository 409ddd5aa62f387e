/*
 * Turns every touch on its view into a cancel event and returns false, leaving it unconsumed.
 */
package com.adsdk;

import android.view.MotionEvent;
import android.view.View;

final class CancelTouchListener implements View.OnTouchListener {
	CancelTouchListener(AdController controller) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		event.setAction(MotionEvent.ACTION_CANCEL);
		return false;
	}
}
