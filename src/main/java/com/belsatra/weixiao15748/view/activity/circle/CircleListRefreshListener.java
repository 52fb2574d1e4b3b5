/*
 * Pull-to-refresh listener for the circle list. A refresh reloads from offset 0, and load-more
 * continues from the number of items already held.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class CircleListRefreshListener implements XListView.XListViewListener {
	final CircleActivity activity;

	CircleListRefreshListener(CircleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPage(0);
	}

	@Override
	public void onLoadMore() {
		// Stays 0 when no page has loaded yet; with 20 items held, the next page starts at 20.
		int start = 0;
		if (activity.circleData != null && activity.circleData.list != null) {
			start = activity.circleData.list.size();
		}
		activity.loadPage(start);
	}
}
