/*
 * Maps pull-to-refresh gestures on the subscribed-class list onto loadPage: refresh always passes
 * 0, and load-more passes the count of classes already held.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class SubscribedClassRefreshListener implements XListView.XListViewListener {

    final WikiMySubscribedClassActivity activity;

    SubscribedClassRefreshListener(WikiMySubscribedClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.classList != null && activity.classList.list != null) {
            // For example, 10 loaded classes give loadPage(10); a missing entity or list falls
            // back to 0.
            activity.loadPage(activity.classList.list.size());
        } else {
            activity.loadPage(0);
        }
    }
}
