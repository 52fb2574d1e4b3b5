package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class XListViewRefreshListener implements XListView.XListViewListener {
    final BureauExaminMessageActivity activity;

    XListViewRefreshListener(BureauExaminMessageActivity act) {
        activity = act;
    }

    @Override
    public void onRefresh() {
        activity.loadMessages(0);
    }

    @Override
    public void onLoadMore() {
        // The loaded item count is the offset of the next page, e.g. 20 loaded requests from 20.
        int size = activity.messageList.size();
        activity.loadMessages(size);
    }
}
