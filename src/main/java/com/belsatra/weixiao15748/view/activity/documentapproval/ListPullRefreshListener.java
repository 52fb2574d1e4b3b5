/*
 * Connects the list's pull gestures to paging through loadPage.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

// 列表上拉/下拉刷新的事件
class ListPullRefreshListener implements XListView.XListViewListener {
	final DocumentApprovalListActivity activity;

	ListPullRefreshListener(DocumentApprovalListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadPage(0);
	}

	@Override
	public void onLoadMore() {
		// The offset is the number of items already loaded, so with 20 items shown the next page
		// starts at 20; refresh always starts again from 0.
		int size = activity.items.size();
		activity.loadPage(size);
	}
}
