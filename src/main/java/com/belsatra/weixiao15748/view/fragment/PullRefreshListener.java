/*
 * Pull-to-refresh listener for the class detail list. Pulling down calls reloadData(true), while
 * load-more only ends the refresh state and adds no rows.
 */
package com.belsatra.weixiao15748.view.fragment;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class PullRefreshListener implements XListView.XListViewListener {
    final ClassDetailFragment fragment;

    PullRefreshListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadData(true);
    }

    @Override
    public void onLoadMore() {
        this.fragment.finishRefresh();
    }
}
