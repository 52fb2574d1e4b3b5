/*
 * Connects the pull-to-refresh list of the class detail screen to loading. A refresh requests
 * offset zero, and a load-more requests the number of comments already held.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class EduinClassDetailRefreshListener implements XListView.XListViewListener {
    final EduinClassDetailActivity activity;

    EduinClassDetailRefreshListener(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadData(0);
    }

    @Override
    public void onLoadMore() {
        // Stays 0 when no detail or comment list exists yet, which the load callback treats as a
        // full reload.
        int page = 0;
        if (activity.detail != null && activity.detail.comments != null && activity.detail.comments.list != null) {
            // For example, with 20 comments loaded the next request starts at 20, and the load
            // callback appends the returned comments.
            page = activity.detail.comments.list.size();
        }

        activity.loadData(page);
    }
}
