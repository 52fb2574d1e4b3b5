/*
 * Handles the two user-type choices on ChooseUserTypeActivity. The teacher choice opens
 * TeacherJoinActivity for a result, passing userType, isChange and type. The student/parent choice
 * signs in as a guest by calling updateStudentUserProfile, and GuestLoginCallback and
 * GuestLoginFinishCallback finish that chain.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;

class UserTypeClickListener implements View.OnClickListener {

    final ChooseUserTypeActivity activity;

    UserTypeClickListener(ChooseUserTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_teacher:
                activity.userType = 7;
                Intent teacherIntent = new Intent(activity, TeacherJoinActivity.class);
                teacherIntent.putExtra("userType", activity.userType);
                teacherIntent.putExtra("isChange", activity.isChange);
                teacherIntent.putExtra("type", activity.type);

                activity.startActivityForResult(teacherIntent, 0);
                break;
            case R.id.tv_student_parent:
                // Stored on the activity because GuestLoginCallback copies activity.userType into
                // UserSession when the guest call succeeds.
                activity.userType = 0;
                activity.loadingDialog.show();
                ClassManager.getInstance().updateStudentUserProfile("游客", 2, 0L, "0", new GuestLoginCallback(this));
                break;
            default:
                break;
        }
    }

}
