/*
 * Shows the soft keyboard for the view carried in msg.obj after normal dispatch, then notifies the
 * send view's callback. msg.obj must be a View, or the cast fails.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SendMessageInputHandler extends Handler {
	final SendMessageView sendMessageView;
	
	SendMessageInputHandler(SendMessageView sendMessageView) {
		super();
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		View targetView = (View) msg.obj;
		InputMethodManager inputMethodManager = (InputMethodManager) sendMessageView.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no input method service the keyboard step is skipped, but the callback still runs.
		if (inputMethodManager != null) {
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
			inputMethodManager.showSoftInput(targetView, InputMethodManager.SHOW_FORCED);
		}
		sendMessageView.notifyCallback();
	}
	
}
