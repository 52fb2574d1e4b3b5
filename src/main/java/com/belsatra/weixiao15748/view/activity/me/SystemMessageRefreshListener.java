/*
 * Connects pull-to-refresh and load-more gestures on the message list to the activity's
 * requestList.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class SystemMessageRefreshListener implements XListView.XListViewListener {
	final SystemMessageActivity activity;
	
	SystemMessageRefreshListener(SystemMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		//刷新，传page是0
		activity.requestList(0);
	}

	@Override
	public void onLoadMore() {
		//加载更多，传page是list的size
		if (activity.listEntity != null && activity.listEntity.list != null) {
			// With 20 loaded items, requestList(20) asks for what follows them.
			activity.requestList(activity.listEntity.list.size());
		} else {
			// When nothing has loaded yet, load-more acts like a refresh from 0.
			activity.requestList(0);
		}
	}
}
