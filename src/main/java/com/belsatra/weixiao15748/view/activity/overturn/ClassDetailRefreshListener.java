/*
 * Pull-to-refresh listener for the reply list of OverturnClassDetailActivity. A refresh reloads
 * from offset 0, and loading more continues after the replies already held in detail.posts.list.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

/**
 * 回复列表刷新监听
 */
class ClassDetailRefreshListener implements XListView.XListViewListener {
    final OverturnClassDetailActivity activity;

    ClassDetailRefreshListener(OverturnClassDetailActivity activity) {
        this.activity = activity;
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    // 加载更多，从已加载条数开始
    @Override
    public void onLoadMore() {
        // The offset is the current reply count; for example, 20 loaded replies request from 20.
        // It stays 0 while detail, posts or the list is still null.
        int pos = 0;
        if (activity.detail != null && activity.detail.posts != null && activity.detail.posts.list != null) {
            pos = activity.detail.posts.list.size();
        }
        activity.loadPage(pos);
    }

}
