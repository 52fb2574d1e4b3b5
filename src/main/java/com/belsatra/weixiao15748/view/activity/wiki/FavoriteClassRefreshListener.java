/*
 * Turns the list's pull-down and pull-up gestures into loadClasses calls: refresh always asks for
 * 0, and load-more asks for the count already shown.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class FavoriteClassRefreshListener implements XListView.XListViewListener {

    final WikiMyFavoriteClassActivity activity;

    FavoriteClassRefreshListener(WikiMyFavoriteClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadClasses(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.classList != null && activity.classList.list != null) {
            // With 20 classes held, the next load is asked for at 20; a missing entity or list
            // falls back to 0, as on refresh.
            activity.loadClasses(activity.classList.list.size());
        } else {
            activity.loadClasses(0);
        }
    }
}
