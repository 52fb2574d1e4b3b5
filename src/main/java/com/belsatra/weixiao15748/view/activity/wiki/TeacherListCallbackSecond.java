/*
 * Same steps as TeacherListCallbackFirst: the result goes to handleResult at position 0, load-more
 * is disabled and the loading dialog dismissed.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TeacherListCallbackSecond implements ResultCallback {

    final WikiTeacherListActivity activity;

    TeacherListCallbackSecond(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(0, result);
        activity.listView.setPullLoadEnable(false);
        activity.loadingDialog.dismiss();
    }
}
