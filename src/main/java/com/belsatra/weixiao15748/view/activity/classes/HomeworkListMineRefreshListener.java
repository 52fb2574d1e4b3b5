/*
 * Pull-to-refresh listener for the mine list. Refresh reloads from offset 0 and load-more
 * continues from the count of mineItems already held; both disable the tabs until the load
 * callback enables them.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class HomeworkListMineRefreshListener implements XListView.XListViewListener {

    final HomeworkListActivity activity;

    HomeworkListMineRefreshListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadList(0);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // A null list starts at offset 0; 15 held items request offset 15.
        int page = activity.mineItems != null ? activity.mineItems.size() : 0;
        activity.loadList(page);
        activity.setTabsEnabled(false);
    }

}
