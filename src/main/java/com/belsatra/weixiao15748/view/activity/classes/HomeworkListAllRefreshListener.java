package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * Pull-to-refresh for the "all" tab; paging works as in the mine tab.
 */
class HomeworkListAllRefreshListener implements XListView.XListViewListener {

    final HomeworkListActivity activity;

    HomeworkListAllRefreshListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
        activity.setLoading(false);
    }

    @Override
    public void onLoadMore() {
        // The offset is the count already held in allList, or 0 when nothing has loaded.
        int page = activity.allList != null ? activity.allList.size() : 0;
        activity.loadPage(page);
        activity.setLoading(false);
    }

}
