/*
 * Pull-to-refresh clears locally sent replies and reloads from offset 0. Load-more starts at the
 * count of loaded replies, plus sent ones in reverse order: 20 loaded and 2 sent give 22.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class ReplyListRefreshListener implements XListView.XListViewListener {

    final NewsReplyActivity activity;
    ReplyListRefreshListener(NewsReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.newReplyItems.clear();
        activity.requestReplies(0);
    }

    @Override
    public void onLoadMore() {
        int offset = activity.replyItems != null ? activity.replyItems.size() : 0;
        if (activity.isReverseOrder) {
            offset += activity.newReplyItems.size();
        }
        activity.requestReplies(offset);
    }
}
