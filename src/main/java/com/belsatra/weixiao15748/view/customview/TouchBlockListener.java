package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Action 0 is ACTION_DOWN. Returning true consumes it while touches are disabled.
 */
final class TouchBlockListener implements View.OnTouchListener {
	public boolean onTouch(View view, MotionEvent event) {
		if ((event.getAction() == 0) && (!DialogHelper.touchEnabled))
			return true;
		return false;
	}
}
