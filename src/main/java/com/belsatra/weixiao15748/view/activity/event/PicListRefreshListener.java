/*
 * Drives pull-to-refresh and load-more for EventDetailActivity's photo list with listType "pic".
 * Refresh resets the photo paging fields to the first page, and load-more continues after the
 * photos already held. Both then call loadList and setTabsEnabled(false).
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class PicListRefreshListener implements XListViewListener {
    final EventDetailActivity activity;

    PicListRefreshListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.photoPageCount = 0;
        activity.listType = "pic";
        activity.photoScrollIndex = 0;
        activity.pageIndex = 0;
        activity.loadList(activity.photoPageCount);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // For example, 12 photos held makes the next offset 12; with none it restarts at 0.
        if (activity.photos != null)
            activity.photoPageCount = activity.photos.size();
        else
            activity.photoPageCount = 0;
        activity.listType = "pic";
        activity.photoScrollIndex++;
        activity.pageIndex = 1;
        activity.loadList(activity.photoPageCount);
        activity.setTabsEnabled(false);
    }

}
