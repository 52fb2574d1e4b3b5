/*
 * Pull-to-refresh listener for the user footprints list. A refresh reloads from 0, and load-more
 * continues from the number of footprints already held.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class UserListRefreshListener implements XListView.XListViewListener {
	final CircleUserActivity activity;
	
	UserListRefreshListener(CircleUserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.loadFootprints(0);
	}

	@Override
	public void onLoadMore() {
		// Stays 0 when nothing has loaded; once footprints is set, footprints.data must be
		// non-null.
		int start = 0;
		if (activity.footprints != null && activity.footprints.data.list != null) {
			start = activity.footprints.data.list.size();
		}
		activity.loadFootprints(start);
	}
}
