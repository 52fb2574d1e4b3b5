/*
 * Pull-to-refresh handler for MyForumsListActivity: refresh reloads from offset 0, and load-more
 * asks for the offset equal to the rows held, so 20 rows give offset 20.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class MyForumsRefreshListener implements XListView.XListViewListener {
	final MyForumsListActivity activity;

	MyForumsRefreshListener(MyForumsListActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onRefresh() {
		activity.loadForums(0);
	}

	@Override
	public void onLoadMore() {
		int startIndex = activity.forumsList == null ? 0 : activity.forumsList.size();
		activity.loadForums(startIndex);
	}
}
