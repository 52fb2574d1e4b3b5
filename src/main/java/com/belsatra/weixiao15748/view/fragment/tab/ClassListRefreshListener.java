/*
 * Pull-to-refresh listener for the class list: a pull down reloads with the refresh flag set, and
 * load-more does nothing because pull-up loading is turned off.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ClassListRefreshListener implements XListView.XListViewListener {
	final ClassListFragment fragment;

	ClassListRefreshListener(ClassListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadClasses(true);
	}

	@Override
	public void onLoadMore() {
	}
}
