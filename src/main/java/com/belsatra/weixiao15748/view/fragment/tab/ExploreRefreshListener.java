/*
 * Pull-to-refresh hook for the explore list. A pull re-requests red dots, force-reloads the
 * modules and reloads the footer chats. Load-more is disabled, so onLoadMore does nothing.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ExploreRefreshListener implements XListView.XListViewListener {

    final ExploreFragment fragment;

    ExploreRefreshListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        RedDotManager.getInstance().requestRedDots();
        fragment.loadData(true);
        fragment.loadChatList();
    }

    @Override
    public void onLoadMore() {

    }
}
