package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the description box scroll its own text inside the form's scrolling parent.
 */
class ApplyTouchListener implements View.OnTouchListener {
	final DocumentApprovalApplyActivity activity;

	ApplyTouchListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			v.getParent().requestDisallowInterceptTouchEvent(true);
		} else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			v.getParent().requestDisallowInterceptTouchEvent(v.hasFocus());
		} else if (e.getAction() == MotionEvent.ACTION_UP) {
			v.getParent().requestDisallowInterceptTouchEvent(false);
		}
		return false;
	}
}
