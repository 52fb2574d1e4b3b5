/*
 * Maps pull-to-refresh gestures onto page loads: a refresh reloads from offset 0, and load-more
 * asks for the page after the items already held.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class BrowseRecordListListener implements XListView.XListViewListener {

    final BrowseRecordListActivity activity;

    BrowseRecordListListener(BrowseRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // With no record or no list yet the offset stays 0, so load-more acts like a refresh; with
        // 20 items held it requests offset 20.
        int offset = 0;
        if (this.activity.newsRecord != null && this.activity.newsRecord.list != null) {
            offset = this.activity.newsRecord.list.size();
        }
        this.activity.loadPage(offset);
    }

}
