/*
 * Connects the pull-to-refresh list's callbacks to loadPage with the activity's current listType:
 * a refresh loads from offset 0, and load-more starts at the number of items already held.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * 新闻刷新监听类
 */
class NewsListRefreshListener implements XListView.XListViewListener {

    final NewsListActivity activity;

    NewsListRefreshListener(NewsListActivity activity) {
        this.activity = activity;
    }

    // 刷新加载最新数据
    @Override
    public void onRefresh() {
        // 刷新服务器内容
        this.activity.loadPage(0, this.activity.listType);
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        // Count stays 0 when no entity or list exists yet, so load-more then makes the same call
        // as a refresh; with 15 items it requests from 15.
        int count = 0;
        if (this.activity.entity != null) {
            if (this.activity.entity.getList() != null) {
                count = this.activity.entity.getList().size();
            }
        }
        this.activity.loadPage(count, this.activity.listType);
    }
}
