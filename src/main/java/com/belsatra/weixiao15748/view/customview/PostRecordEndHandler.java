/*
 * Resets the post view's voice controls after every message it dispatches: the talk button gets
 * its press-to-talk text and background back, and the status text is set to R.string.up_to_stop.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;

class PostRecordEndHandler extends Handler {
	final PostView postView;
	
	PostRecordEndHandler(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		// Normal dispatch runs first, so any callback or handleMessage work finishes before the
		// reset.
		super.dispatchMessage(msg);
		postView.pressToTalkButton.setText(R.string.media_record_press_to_talk);
		postView.pressToTalkButton.setBackgroundResource(R.drawable.sel_btn_voice);
		postView.micStatusText.setText(R.string.up_to_stop);
	}
	
}
