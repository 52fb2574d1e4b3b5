/*
 * Connects the pull-to-refresh list to BureauNewsNotifyListActivity.loadNews. A refresh reloads
 * the first page, and load-more continues from the current item count.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class NewsNotifyListRefreshListener implements XListView.XListViewListener {

    final BureauNewsNotifyListActivity activity;

    NewsNotifyListRefreshListener(BureauNewsNotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadNews(0);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of items already held; for example, 20 loaded items request
        // loadNews(20). With no entity or list yet, it falls back to 0, a full reload.
        int pageIndex = 0;
        if (activity.newsEntity != null && activity.newsEntity.list != null) {
            pageIndex = activity.newsEntity.list.size();
        }
        activity.loadNews(pageIndex);
    }
}
