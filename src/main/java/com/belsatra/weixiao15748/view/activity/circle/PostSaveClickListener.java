/*
 * Leave handler for the post screen. When checkInput(false) reports input, it asks for
 * confirmation through confirmExit; otherwise it finishes at once.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class PostSaveClickListener implements View.OnClickListener {
	final CirclePostActivity activity;

	PostSaveClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ask before leaving when there is input
		if (activity.checkInput(false)) {
			activity.confirmExit();
		} else {
			activity.finish();
		}
	}
}
