/*
 * Forwards every click on its view to the circle screen's showPublishDialog, which opens the
 * post-type chooser.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class CircleActivityClickListener implements View.OnClickListener {
	final CircleActivity activity;

	CircleActivityClickListener(CircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPublishDialog();
	}
}
