package com.belsatra.weixiao15748.view.activity.school2school;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Hands one page of search results back to the screen with the page it asked for.
 */
class SearchResultCallback implements ResultCallback {
    final SchoolContactSearchActivity activity;
    final int pageIndex;
    final int pageSize;

    SearchResultCallback(SchoolContactSearchActivity activity, int pageIndex, int pageSize) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleSearchResult(pageIndex, pageSize, result);
    }
}
