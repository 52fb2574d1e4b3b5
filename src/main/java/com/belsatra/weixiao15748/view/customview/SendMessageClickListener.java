/*
 * Handles the message bar buttons by setting the shared mode field of SendMessageView and then
 * calling its refresh steps. Mic and face toggle between their own mode (2 and 1) and 0; picture,
 * camera and send reset mode to 0 before acting.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

import com.belsatra.weixiao15748.R;

class SendMessageClickListener implements View.OnClickListener {
	final SendMessageView sendMessageView;
	
	SendMessageClickListener(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.btn_mic) {
			// Example: mode 1 (face) becomes 2 on a mic click, and a second mic click turns 2 into
			// 0.
			if (sendMessageView.mode != 2) {
				sendMessageView.mode = 2;
			} else {
				sendMessageView.mode = 0;
			}
			// mode is written before updateState and switchMode are called, so they run with the
			// new value in place; the callback is told last.
			sendMessageView.updateState();
			sendMessageView.switchMode();
			
			sendMessageView.notifyCallback();
		} else if (viewId == R.id.btn_pic) {
			sendMessageView.mode = 0;
			// Here updateState runs after the action instead of before it.
			sendMessageView.openImageFolder();
			sendMessageView.updateState();
		} else if (viewId == R.id.btn_camera) {
			sendMessageView.mode = 0;
			sendMessageView.takePhoto();
			sendMessageView.updateState();
		} else if (viewId == R.id.btn_face) {
			if (sendMessageView.mode != 1) {
				sendMessageView.mode = 1;
			} else {
				sendMessageView.mode = 0;
			}
			sendMessageView.updateState();
			sendMessageView.switchMode();
			sendMessageView.notifyCallback();
		} else if (viewId == R.id.btn_send) {
			sendMessageView.mode = 0;
			sendMessageView.sendReply();
			sendMessageView.updateState();
		}
	}
	
}
