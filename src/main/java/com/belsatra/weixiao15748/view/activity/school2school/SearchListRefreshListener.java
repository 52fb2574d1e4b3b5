package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * Load-more asks for the next page of the same keyword, starting after the schools shown.
 */
class SearchListRefreshListener implements XListView.XListViewListener {
    final SchoolContactSearchActivity activity;

    SearchListRefreshListener(SchoolContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestSearch(activity.keyword, 0);
    }

    @Override
    public void onLoadMore() {
        activity.requestSearch(activity.keyword, activity.contacts == null ? 0 : activity.contacts.size());
    }
}
