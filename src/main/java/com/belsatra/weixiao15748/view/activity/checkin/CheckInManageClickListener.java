/*
 * Opens the check-in management screen that fits the session role, passing the activity's classId
 * as "cid".
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;

class CheckInManageClickListener implements View.OnClickListener {
    final CheckInActivity activity;

    CheckInManageClickListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Parents get the student management screen. Every other role gets the teacher management
        // screen.
        if (SessionHelper.isParentRole()) {
            intent.setClass(activity, CheckInStudentManageActivity.class);
        } else {
            intent.setClass(activity, CheckInTeacherManageActivity.class);
        }
        intent.putExtra("cid", activity.classId);
        activity.startActivity(intent);
    }
}
