/*
 * Drives pull-to-refresh paging for notifications. Refresh reloads from 0, and load-more passes
 * the number of records already held as the next page value.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class NotificationRefreshListener implements XListView.XListViewListener {
    final EduinNotificationMessageActivity activity;

    NotificationRefreshListener(EduinNotificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        activity.page = activity.records.size();
        activity.loadPage(activity.page);
    }
}
