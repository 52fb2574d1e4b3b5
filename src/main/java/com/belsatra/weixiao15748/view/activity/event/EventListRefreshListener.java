/*
 * Connects the event list's pull gestures to EventListActivity. A refresh reloads from offset 0,
 * and a load-more resumes after the events already held; both disable the tabs until the reply.
 */
package com.belsatra.weixiao15748.view.activity.event;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView.XListViewListener;

class EventListRefreshListener implements XListViewListener {
    final EventListActivity activity;

    EventListRefreshListener(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadEvents(0);
        activity.setTabsEnabled(false);
    }

    @Override
    public void onLoadMore() {
        if (activity.eventList != null) {
            // For example, 20 events held gives offset 20; with no list yet it falls back to 0.
            activity.listOffset = activity.eventList.size();
        } else {
            activity.listOffset = 0;
        }
        activity.loadEvents(activity.listOffset);
        activity.setTabsEnabled(false);
    }

}
