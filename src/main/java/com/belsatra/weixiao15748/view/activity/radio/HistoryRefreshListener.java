/*
 * Connects the history list's pull gestures to paging: a refresh restarts from the first item, and
 * load-more asks for the next page.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class HistoryRefreshListener implements XListView.XListViewListener {

    final SchoolRadioHistoryActivity activity;

    HistoryRefreshListener(SchoolRadioHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.offset = 0;
        // loadMode must be set before the request, since the callback reads it to replace or
        // append.
        activity.loadMode = 0;
        activity.loadHistory(0);
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the held items, e.g. with 20 loaded the request asks from
        // offset 20.
        activity.offset = activity.radioList.size();
        activity.loadMode = 1;
        activity.loadHistory(activity.offset);
    }
}
