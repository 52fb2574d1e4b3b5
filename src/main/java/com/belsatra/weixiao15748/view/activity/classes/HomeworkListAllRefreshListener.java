/*
 * Pull-to-refresh listener for the all-homework list. Refresh reloads from offset 0 and load-more
 * continues from the number of items already held; both disable the tabs until
 * HomeworkListLoadCallback enables them again.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class HomeworkListAllRefreshListener implements XListView.XListViewListener {

    final HomeworkListActivity activity;

    HomeworkListAllRefreshListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadList(0);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // The offset is the item count: 20 loaded items request offset 20, and a null list starts
        // at 0.
        int page = activity.allItems != null ? activity.allItems.size() : 0;
        activity.loadList(page);
        activity.setTabsEnabled(false);
    }

}
