/*
 * Drives pull-to-refresh and load-more for the mail list, then redraws the current tab after each
 * request is made.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class MailRefreshListener implements XListView.XListViewListener {

	final MailActivity activity;

	MailRefreshListener(MailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Refresh always reloads from 0.
		activity.loadPage(0);
		activity.refreshCurrentTab();
	}

	@Override
	public void onLoadMore() {
		// loadPage receives the current tab adapter's row count, so 20 rows shown gives
		// loadPage(20). With no adapter, or a tab other than 1 or 2, it falls back to 0.
		int pageIndex;
		if (activity.currentTab == 1) {
			pageIndex = activity.allAdapter == null ? 0 :
					activity.allAdapter.getCount();
		} else if (activity.currentTab == 2) {
			pageIndex = activity.noReplyAdapter == null ? 0 :
					activity.noReplyAdapter.getCount();
		} else {
			pageIndex = 0;
		}
		activity.loadPage(pageIndex);
		activity.refreshCurrentTab();
	}
}
