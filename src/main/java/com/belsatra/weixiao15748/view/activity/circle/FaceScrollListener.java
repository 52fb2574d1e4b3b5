/*
 * Relays page changes of the smiley panel's pager to the post screen by passing the new screen
 * index x to showFacePage.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.customview.ScrollLayoutFace;

class FaceScrollListener implements ScrollLayoutFace.ScrollListener {
	final CirclePostActivity activity;
	
	FaceScrollListener(CirclePostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScreenChanged(int x) {
		activity.showFacePage(x);
	}
}
