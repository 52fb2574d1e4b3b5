/*
 * Passes a result to handleResult with position 0, then turns off pull-up loading and dismisses
 * the loading dialog, in that order.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class TeacherListCallbackFirst implements ResultCallback {

    final WikiTeacherListActivity activity;

    TeacherListCallbackFirst(WikiTeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.handleResult(0, result);
        activity.listView.setPullLoadEnable(false);
        activity.loadingDialog.dismiss();
    }
}
