/*
 * Maps clicks on the bureau bottom-bar tabs to pager pages and jumps there without animation. The
 * page for two of the tabs depends on the session role checked through SessionHelper.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;

class BureauTabClickListener implements View.OnClickListener {
	/**
	 * 当前类所在的底栏
	 */
	final BureauMainBottomBar bureauBar;
	
	BureauTabClickListener(BureauMainBottomBar bureauBar) {
		super();
		this.bureauBar = bureauBar;
	}

	@Override
	public void onClick(View v) {
		if (bureauBar.viewPager != null) {
			int tabId = 0;

			switch (v.getId()) {
			case R.id.ll_news:
				tabId = 0;
				break;
			case R.id.ll_contacts:
				tabId = 1;
				break;
			case R.id.ll_breau:
				// Example: for a parent or student, bureau goes to page 0 and me to page 1; for
				// anyone else they go to 2 and 4.
				tabId = SessionHelper.isParentOrStudent() ? 0 : 2;
				break;
			case R.id.ll_work:
				tabId = 3;
				break;
			case R.id.ll_me:
				tabId = SessionHelper.isParentOrStudent() ? 1 : 4;
				break;
			}
			// Passing false turns off the smooth scroll, so the page changes at once.
			bureauBar.viewPager.setCurrentItem(tabId, false);
		}
	}
	
	
}
