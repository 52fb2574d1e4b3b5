/*
 * Forwards a teacher-list result and the position given at construction unchanged to
 * WikiTeacherListActivity.handleResult.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TeacherListCallback implements ResultCallback {

    final WikiTeacherListActivity activity;

    final int position;

    TeacherListCallback(WikiTeacherListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(position, result);
    }
}
