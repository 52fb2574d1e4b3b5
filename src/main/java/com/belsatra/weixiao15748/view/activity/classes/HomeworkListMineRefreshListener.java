package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * Pull-to-refresh for the "mine" tab.
 */
class HomeworkListMineRefreshListener implements XListView.XListViewListener {

    final HomeworkListActivity activity;

    HomeworkListMineRefreshListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
        activity.setLoading(false);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of loaded items, for example 20 after one page of 20, or 0
        // before any load.
        int page = activity.mineList != null ? activity.mineList.size() : 0;
        activity.loadPage(page);
        activity.setLoading(false);
    }

}
