/*
 * Drives loading for the history list. Pull-to-refresh asks for offset 0, and load-more asks from
 * the number of rows already stored. For example, it asks from 20 after a first page of 20, or
 * from 0 when nothing is stored.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class BodyListRefreshListener implements XListView.XListViewListener {
    final BodyListActivity activity;

    BodyListRefreshListener(BodyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        int from = 0;
        if (!(this.activity.entity == null || this.activity.entity.list == null)) {
            from = this.activity.entity.list.size();
        }
        this.activity.loadPage(from);
    }
}
