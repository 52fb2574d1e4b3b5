/*
 * Pull-to-refresh hooks for the single score list: refresh requests offset zero, and load-more
 * requests an offset equal to the rows held.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class SingleScoreRefreshListener implements XListViewListener {
    final SingleScoreActivity activity;
    
    SingleScoreRefreshListener(SingleScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // Before the first load the offset is 0, which the load callback treats as a replacement.
        int page = 0;
        if (activity.scoreList != null && activity.scoreList.list != null) {
            page = activity.scoreList.list.size();
        }
        activity.loadPage(page);
    }
}
