/*
 * Maps pull-to-refresh gestures on the teacher space onto loadPage: refresh passes 0, and
 * load-more passes the number of items already loaded.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class TeacherSpaceRefreshListener implements XListView.XListViewListener {

    final WikiTeacherSpaceActivity activity;

    TeacherSpaceRefreshListener(WikiTeacherSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        // Every level, spaceEntity, items and list, must be present; with 12 items held the call
        // is loadPage(12), otherwise 0.
        if (activity.spaceEntity != null && activity.spaceEntity.items != null && activity.spaceEntity.items.list != null) {
            activity.loadPage(activity.spaceEntity.items.list.size());
        } else {
            activity.loadPage(0);
        }
    }
}
