/*
 * Pull-to-refresh listener for the bureau school list: a pull to refresh asks the activity to
 * request the schools again, while a load-more gesture does nothing.
 */
package com.belsatra.weixiao15748.view.activity.other;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class BureauRefreshListener implements XListView.XListViewListener {
    final SchoolListBureauActivity activity;

    BureauRefreshListener(SchoolListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestSchools();
    }

    @Override
    public void onLoadMore() {

    }
}
