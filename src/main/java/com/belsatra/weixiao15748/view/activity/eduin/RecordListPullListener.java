/*
 * Maps XListView pull gestures to loadRecords: refresh loads from offset 0, and load-more from
 * currentPage, set to the number of records held, e.g. 15 loaded gives 15.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class RecordListPullListener implements XListView.XListViewListener {

    final EduinRecordActivity activity;

    RecordListPullListener(EduinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadRecords(0);
    }

    @Override
    public void onLoadMore() {
        activity.currentPage = activity.recordList.size();
        activity.loadRecords(activity.currentPage);
    }
}
