/*
 * Connects XListView's pull gestures to LeaveListActivity.loadPage.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * 请假列表刷新事件监听器
 * 
 */

class LeaveListRefreshListener implements XListView.XListViewListener {

    final LeaveListActivity activity;

    LeaveListRefreshListener(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {// 下拉刷新
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {// 上拉加载更多
        // Passes how many rows are already held, e.g. 20 when leaveList has 20 entries, so the
        // next load follows them.
        activity.loadPage(activity.leaveList.size());
    }

}
