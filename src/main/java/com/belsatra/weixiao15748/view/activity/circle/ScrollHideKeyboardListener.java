/*
 * Scroll listener on the post screen: any scroll, in any direction or by any amount, closes the
 * smiley panel and hides the soft keyboard.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

class ScrollHideKeyboardListener implements RLScrollView.OnScrollListener {
	final CirclePostActivity activity;
	
	ScrollHideKeyboardListener(CirclePostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScrolled(int x, int y, int oldX, int oldY) {
		activity.hideFacePanel();
		BaseActivity.hideSoftKeyBoard(activity);
	}
}
