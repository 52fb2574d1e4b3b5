/*
 * Drives SubscriptionActivity's pull gestures. Refresh reloads from offset 0 and also asks
 * RedDotManager to fetch red dots again. Load-more continues from the number of items already
 * held.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class SubscriptionRefreshListener implements XListView.XListViewListener {
    final SubscriptionActivity activity;

    SubscriptionRefreshListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
        RedDotManager.getInstance().requestRedDots();
    }

    @Override
    public void onLoadMore() {
        // With no list yet there is nothing to continue from, so load-more falls back to offset 0,
        // which the callback treats as a full replacement.
        if (activity.listEntity == null || activity.listEntity.list == null)
            activity.loadPage(0);
        else
            activity.loadPage(activity.listEntity.list.size());
    }
}
