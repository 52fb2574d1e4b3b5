package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

class SendViewTouchListener implements View.OnTouchListener {
	final SendView sendView;
	
	SendViewTouchListener(SendView sendView) {
		this.sendView = sendView;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		// A touch on the input closes faces and goes to text mode; false lets the EditText handle
		// it too.
		sendView.hideFace();
		sendView.focusInput();
		sendView.showTextMode();
		sendView.refreshButtons();
		return false;
	}
	
}
