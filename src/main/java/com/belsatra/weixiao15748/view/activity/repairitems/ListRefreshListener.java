/*
 * Connects XListView's pull-to-refresh and load-more gestures to the activity's loadPage.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ListRefreshListener implements XListView.XListViewListener {

    final RepairItemsApplicationListActivity activity;

    ListRefreshListener(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // Load-more stores the count of already loaded applications in page and passes it on; with
        // 20 rows loaded, it calls loadPage(20).
        activity.page = activity.applications.size();
        activity.loadPage(activity.page);
    }
}
