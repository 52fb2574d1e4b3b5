/*
 * On any touch of a watched view, closes the face panel and the press-to-talk area, refreshes the
 * voice views and sets the mode.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.MotionEvent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class PostViewTouchListener implements View.OnTouchListener {
	final PostView postView;
	
	PostViewTouchListener(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		postView.hideFacePanel();
		postView.hidePressToTalk();
		postView.refreshVoiceViews();
		if (view.getId() == R.id.et_thread) {
			// Touching et_thread gives MODE_NONE, anything else MODE_IDLE.
			postView.setMode(PostView.MODE_NONE);
		} else {
			postView.setMode(PostView.MODE_IDLE);
		}
		// Returning false lets the touched view still get its normal touch handling.
		return false;
	}
	
}
