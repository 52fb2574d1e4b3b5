/*
 * Maps the pull-to-refresh and load-more gestures on ClassThreadActivity's list to loadThreads
 * calls, each given the offset to load from.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ClassThreadRefreshListener implements XListView.XListViewListener {

    final ClassThreadActivity activity;

    ClassThreadRefreshListener(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageCount = 0;
        activity.currentPage = 0;
        activity.loadThreads(0);
    }

    @Override
    public void onLoadMore() {
        // Load-more uses the number of threads already held as the offset, so 20 loaded threads
        // request from 20.
        activity.pageCount = activity.threads.size();
        activity.currentPage = 1;
        activity.loadThreads(activity.pageCount);
    }
}
