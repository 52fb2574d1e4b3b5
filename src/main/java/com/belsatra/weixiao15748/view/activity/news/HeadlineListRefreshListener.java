/*
 * Connects the pull-to-refresh list's callbacks to the activity's loadPage: a refresh loads from
 * offset 0, and load-more starts at the number of headlines already held.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * 下拉刷新接口实现类
 */
class HeadlineListRefreshListener implements XListView.XListViewListener {

    final HeadlineListActivity activity;

    HeadlineListRefreshListener(HeadlineListActivity activity) {
        this.activity = activity;
    }

    // 刷新加载最新数据
    @Override
    public void onRefresh() {
        // 刷新服务器内容
        this.activity.loadPage(0);
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        // Count stays 0 when nothing has loaded yet, so load-more then makes the same call as a
        // refresh; with 20 items held it requests from 20.
        int count = 0;
        if (this.activity.headlineList != null) {
            if (this.activity.headlineList.list != null) {
                count = this.activity.headlineList.list.size();
            }
        }
        this.activity.loadPage(count);
    }
}
