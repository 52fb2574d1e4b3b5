/*
 * Resets the send view's voice button text and background, and sets the mic status text to
 * R.string.up_to_cancel, after every message it dispatches.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

class SendMessageRecordEndHandler extends Handler {
	final SendMessageView sendMessageView;
	
	SendMessageRecordEndHandler(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		// Normal dispatch runs first, so the reset comes after any callback or handleMessage work
		// for the message.
		super.dispatchMessage(msg);
		sendMessageView.voiceButton.setText(R.string.media_record_press_to_talk);
		sendMessageView.voiceButton.setBackgroundResource(R.drawable.sel_btn_voice);
		sendMessageView.micStatusText.setText(R.string.up_to_cancel);
	}
	
}
