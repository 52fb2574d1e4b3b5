/*
 * Maps pull-to-refresh gestures on the subscribed-teacher list onto loadPage: refresh passes 0,
 * and load-more passes how many teachers are already loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class SubscribedTeachersRefreshListener implements XListView.XListViewListener {

    final WikiMySubscribedTeachersActivity activity;

    SubscribedTeachersRefreshListener(WikiMySubscribedTeachersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.teacherList != null && activity.teacherList.list != null) {
            // With 20 teachers held the next call is loadPage(20); without a loaded teacherList or
            // list it restarts at 0.
            activity.loadPage(activity.teacherList.list.size());
        } else {
            activity.loadPage(0);
        }
    }
}
