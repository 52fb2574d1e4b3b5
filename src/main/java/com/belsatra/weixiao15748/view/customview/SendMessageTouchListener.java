/*
 * On a touch of a watched view, closes the face panel and has the send view post its update
 * message; returning false leaves the touch to the view.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

class SendMessageTouchListener implements View.OnTouchListener {
	final SendMessageView sendMessageView;
	
	SendMessageTouchListener(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		sendMessageView.closeFacePanel();
		sendMessageView.sendUpdateMessage();
		return false;
	}
	
}
