/*
 * Drives loading for the total score list. Refresh asks for offset 0, and load-more asks from the
 * count of exams already stored. For example, it asks from 15 after one page of 15, or from 0 when
 * nothing is stored.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class TotalScoreListRefreshListener implements XListView.XListViewListener {
    final TotalScoreListActivity activity;

    TotalScoreListRefreshListener(TotalScoreListActivity activity) {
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
