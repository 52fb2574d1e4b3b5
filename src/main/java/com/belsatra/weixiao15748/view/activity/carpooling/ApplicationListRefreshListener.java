/*
 * Drives paging for the pull-to-refresh list. Pulling down reloads from offset 0, and loading more
 * requests the page that starts after the rows already held.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ApplicationListRefreshListener implements XListView.XListViewListener {
    final CarPoolingApplicationListActivity activity;

    ApplicationListRefreshListener(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新时从头加载数据
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // 重新设置offset
        activity.pageOffset = activity.applicationList.size();
        activity.loadPage(activity.pageOffset);
    }
}
