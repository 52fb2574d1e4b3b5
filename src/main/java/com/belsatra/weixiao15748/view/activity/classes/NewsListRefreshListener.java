/*
 * Drives class news paging from the pull-to-refresh list. Refresh reloads from offset 0, and load
 * more asks from the number of posts already held, so the offset counts posts, not pages.
 * pageIndex is set to 0 for refresh and 1 for load more.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class NewsListRefreshListener implements XListView.XListViewListener {

    final ClassNewsActivity activity;

    NewsListRefreshListener(ClassNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageCount = 0;
        activity.pageIndex = 0;
        activity.loadForums(0);
    }

    @Override
    public void onLoadMore() {
        activity.pageCount = activity.forums.size();
        activity.pageIndex = 1;
        activity.loadForums(activity.pageCount);
    }
}
