/*
 * Pull-to-refresh hooks for the physical list: refresh reloads from offset zero, and load-more
 * asks for the rows after those already held.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class PhysicalListRefreshListener implements XListViewListener {
    final PhysicalListActivity activity;
    
    PhysicalListRefreshListener(PhysicalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // With no list loaded yet the offset stays 0, which the load callback treats as a full
        // replacement.
        int page = 0;
        if (activity.entity != null && activity.entity.list != null) {
            page = activity.entity.list.size();
        }
        activity.loadPage(page);
    }
}
