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
		// Any touch on the post view closes both panels before the mode is chosen.
		postView.hideFacePanel();
		postView.hidePressToTalk();
		postView.refreshVoiceViews();
		if (view.getId() == R.id.et_thread) {
			// Touching et_thread gives mode 4, anything else mode 5.
			postView.setMode(4);
		} else {
			postView.setMode(5);
		}
		// Returns false so the touched view still gets focus and the cursor.
		return false;
	}
	
}
