/*
 * Hides the post screen's tag panel by setting it to GONE, so it no longer takes layout space.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
	final CirclePostActivity activity;
	
	HideViewClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.tagsScrollView.setVisibility(View.GONE);
	}
}
