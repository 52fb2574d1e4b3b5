package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning true on ACTION_DOWN consumes it while touches are disabled.
 */
final class TouchBlockListener implements View.OnTouchListener {
	public boolean onTouch(View view, MotionEvent event) {
		if ((event.getAction() == MotionEvent.ACTION_DOWN) && (!DialogHelper.touchEnabled))
			return true;
		return false;
	}
}
