/*
 * Sends a notification toggle for the session's student in the activity's class with the current
 * replyStatus, unless an earlier request is still pending.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

class StudentToggleClickListener implements View.OnClickListener {
    final CheckInStudentManageActivity activity;

    StudentToggleClickListener(CheckInStudentManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loaded serves as an in-flight flag. It is set here before sending and cleared by
        // StudentToggleCallback, so repeated taps send one request at a time.
        if (activity.loaded) {
            ToastUtils.showShortCustomText("网络缓慢, 请稍等");
            return;
        }

        activity.loaded = true;
        CampusServiceController.getInstance().pushNotification(activity.classId, UserSession.getInstance().getStudentNumberId(), activity.replyStatus,
                new StudentToggleCallback(this));
    }
}
