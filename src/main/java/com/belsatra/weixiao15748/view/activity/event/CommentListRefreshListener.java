/*
 * Drives pull-to-refresh and load-more for the comment list of EventDetailActivity by resetting or
 * advancing the activity's comment paging fields. It then calls loadList with that offset and
 * setTabsEnabled(false).
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class CommentListRefreshListener implements XListViewListener {
    final EventDetailActivity activity;

    CommentListRefreshListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.commentPageCount = 0;
        activity.listType = "comment";
        activity.commentScrollIndex = 0;
        activity.pageIndex = 0;
        activity.loadList(activity.commentPageCount);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the comments already held, so 20 held gives offset 20; with
        // none it restarts at 0.
        if (activity.comments != null)
            activity.commentPageCount = activity.comments.size();
        else
            activity.commentPageCount = 0;
        activity.commentScrollIndex++;
        activity.listType = "comment";
        activity.pageIndex = 1;
        activity.loadList(activity.commentPageCount);
        activity.setTabsEnabled(false);
    }  
	
}
