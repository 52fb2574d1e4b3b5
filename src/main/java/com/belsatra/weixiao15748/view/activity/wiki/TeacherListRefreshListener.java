/*
 * Maps pull-to-refresh gestures on the teacher list onto loadPage: refresh passes 0, and load-more
 * passes the number of teachers already loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class TeacherListRefreshListener implements XListView.XListViewListener {

    final WikiTeacherListActivity activity;

    TeacherListRefreshListener(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        if (activity.teacherList != null && activity.teacherList.list != null) {
            // For example, 30 teachers held give loadPage(30); a missing teacherList or list falls
            // back to 0.
            activity.loadPage(activity.teacherList.list.size());
        } else {
            activity.loadPage(0);
        }
    }
}
