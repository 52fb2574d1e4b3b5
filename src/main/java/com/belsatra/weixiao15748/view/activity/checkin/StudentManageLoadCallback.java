/*
 * Applies the loaded management info to CheckInStudentManageActivity. With a result it shows the
 * card number and sets replyStatus from the notification flag; otherwise it shows an error tip.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CheckInTeacherManageEntity;

class StudentManageLoadCallback implements ResultCallback {
    final CheckInStudentManageActivity activity;

    StudentManageLoadCallback(CheckInStudentManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // Any other result, null included, is stored as null, so the failure branch runs and no
        // earlier info is kept.
        activity.manageInfo = result instanceof CheckInTeacherManageEntity ? (CheckInTeacherManageEntity) result : null;
        if (activity.manageInfo != null) {
            activity.cardNumberView.setText(activity.manageInfo.card);

            // replyStatus is the opposite of notification: 0 gives 1 and any other value gives 0.
            // StudentToggleClickListener sends it with the next toggle request.
            if (activity.manageInfo.notification == 0) {
                activity.replyStatus = 1;
            } else {
                activity.replyStatus = 0;
            }

            activity.hideTipsView();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }

        // The icon and the loading layout are updated in both branches.
        activity.updateNotificationIcon();
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
