/*
 * Calls CirclePostActivity.send() on any click, with no checks of its own.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class PostActionClickListener implements View.OnClickListener {
	final CirclePostActivity activity;

	PostActionClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.send();
	}
}
