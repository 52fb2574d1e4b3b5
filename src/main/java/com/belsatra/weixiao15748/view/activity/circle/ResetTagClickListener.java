/*
 * Clears the chosen tag by setting sendFlag to 0, then uploads the photos and sends the post.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

class ResetTagClickListener implements View.OnClickListener {
	final CirclePostActivity activity;
	
	ResetTagClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.sendFlag = 0;
		activity.uploadPhotosAndSend();
	}
}
