/*
 * Connects pull-to-refresh to loadClasses. Pulling down reloads from 0. Load-more asks from the
 * number of classes already held, so 15 held asks from 15, or from 0 while nothing is loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ClassRefreshListener implements XListView.XListViewListener {

    final WikiClassActivity activity;

    ClassRefreshListener(WikiClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadClasses(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.classList == null || null == activity.classList.list) {
            activity.loadClasses(0);
        } else {
            activity.loadClasses(activity.classList.list.size());
        }
    }
}
