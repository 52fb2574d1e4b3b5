/*
 * Maps a click on one of four bottom-bar tab views to a ViewPager page (news 0, chats 1, circle 2,
 * me 3) and switches the pager with the default smooth scroll.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

import com.belsatra.weixiao15748.R;

/**
 * 底栏tab页点击事件监听类。
 */
class BottomTabClickListener implements View.OnClickListener {
	/**
	 * 当前类所在的底栏
	 */
	final MainBottomBar bottomBar;
	
	BottomTabClickListener(MainBottomBar bottomBar) {
		super();
		this.bottomBar = bottomBar;
	}
	
	@Override
	public void onClick(View v) {
		// Clicks that arrive before the bar has a pager are ignored.
		if (bottomBar.viewPager != null) {
			// Any other view id keeps 0, so it shows the first page.
			int tabId = 0;

			switch (v.getId()) {
			case R.id.ll_news:
				tabId = 0;
				break;
			case R.id.ll_chats:
				tabId = 1;
				break;
			case R.id.ll_circle:
				tabId = 2;
				break;
			case R.id.ll_me:
				tabId = 3;
				break;
			}
			bottomBar.viewPager.setCurrentItem(tabId);
		}
	}
}
