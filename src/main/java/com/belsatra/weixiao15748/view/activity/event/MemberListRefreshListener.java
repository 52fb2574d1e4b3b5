/*
 * Drives pull-to-refresh and load-more for EventDetailActivity's member list. Refresh resets the
 * member paging fields to the first page, and load-more continues after the members already held.
 * Both then call loadList with that offset and setTabsEnabled(false).
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class MemberListRefreshListener implements XListViewListener {
    final EventDetailActivity activity;

    MemberListRefreshListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.memberPageCount = 0;
        activity.listType = "member";
        activity.memberScrollIndex = 0;
        activity.pageIndex = 0;
        activity.loadList(activity.memberPageCount);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // For example, 15 members held makes the next offset 15. The scroll index grows by one,
        // and pageIndex is 1 here but 0 on refresh.
        if (activity.members != null)
            activity.memberPageCount = activity.members.size();
        else
            activity.memberPageCount = 0;
        activity.memberScrollIndex++;
        activity.listType = "member";
        activity.pageIndex = 1;
        activity.loadList(activity.memberPageCount);
        activity.setTabsEnabled(false);
    }

}
