/*
 * Connects pull-to-refresh on the results list to loadResults. Pulling down starts at 0. Load-more
 * starts at the count already held, so 30 results asks from 30, or from 0 if nothing is loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ResultsRefreshListener implements XListView.XListViewListener {
    final WikiClassResultsActivity activity;

    ResultsRefreshListener(WikiClassResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadResults(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.resultList == null || null == activity.resultList.list) {
            activity.loadResults(0);
        } else {
            activity.loadResults(activity.resultList.list.size());
        }
    }
}
