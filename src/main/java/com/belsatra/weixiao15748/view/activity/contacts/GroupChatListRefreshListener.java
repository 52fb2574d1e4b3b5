/*
 * Connects the bureau chat list's pull-to-refresh to loadData.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class GroupChatListRefreshListener implements XListView.XListViewListener {

    final GroupChatListBureauActivity activity;

    GroupChatListRefreshListener(GroupChatListBureauActivity activity) {
         this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the whole list through the activity.
        activity.loadData();
    }

    @Override
    public void onLoadMore() {
    }
}
