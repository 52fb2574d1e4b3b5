package com.belsatra.weixiao15748.controller.utils;

import android.view.View;

/** Reports the soft keyboard as shown/hidden when the layout bottom moves by more than the threshold. */
class KeyboardLayoutListener implements View.OnLayoutChangeListener {

	private final int threshold;
	private final AppInfo.KeyboardListener listener;

	KeyboardLayoutListener(int threshold, AppInfo.KeyboardListener listener) {
		this.threshold = threshold;
		this.listener = listener;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > threshold) {
			listener.onKeyboardShown();
		} else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > threshold) {
			listener.onKeyboardHidden();
		}
	}
}
