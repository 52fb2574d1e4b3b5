/*
 * Feeds ForumsListActivity's pull-to-refresh list: refresh requests offset 0 and load-more
 * requests the current list size, so 40 loaded threads request offset 40.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ForumsListRefreshListener implements XListView.XListViewListener {
	final ForumsListActivity activity;

	ForumsListRefreshListener(ForumsListActivity listActivity) {
		activity = listActivity;
	}

	@Override
	public void onRefresh() {
		activity.requestList(0);
	}

	@Override
	public void onLoadMore() {
		int startIndex = activity.forumsList == null ? 0 : activity.forumsList.size();
		activity.requestList(startIndex);
	}
}
