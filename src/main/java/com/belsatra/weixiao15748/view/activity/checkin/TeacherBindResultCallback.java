/*
 * Handles the reply to saving a teacher's card. Success hands the loading dialog, the message and
 * the activity to DialogHelper.showResultAndFinish. A failed result or a null reply dismisses the
 * dialog and shows a toast.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class TeacherBindResultCallback implements ResultCallback {
    final CheckInTeacherManageActivity activity;

    TeacherBindResultCallback(CheckInTeacherManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // A non-null reply is cast without a check and must be a ResultEntity.
            ResultEntity result = (ResultEntity)object;
            if (result.isResult()) {
                DialogHelper.showResultAndFinish(activity.progressDialog, result.getMessage(), activity);
            } else {
                activity.progressDialog.dismiss();
                // A failure with an empty message shows no toast, only the dismissed dialog.
                if (!StringUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showShortCustomText(result.getMessage());
                }
            }
        } else {
            activity.progressDialog.dismiss();
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }
}
