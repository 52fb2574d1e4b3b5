/*
 * Handles the reply to binding a student to a class. A BindResultEntity with no message, or a
 * result of another type, shows the network error toast. Otherwise selectClass opens the class
 * list, joinError shows the server's alert in the error dialog, and in every other case
 * onBindSuccess receives the entity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.BindResultEntity;

class StudentJoinBindCallback implements ResultCallback {
    final StudentJoinClassActivity activity;

    StudentJoinBindCallback(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof BindResultEntity) {
            BindResultEntity entity = (BindResultEntity) result;
            if (entity.message == null) {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            } else {
                // selectClass is checked before joinError, so a reply with both flags set opens
                // the class list.
                if (entity.message.selectClass) {
                    activity.openJoinClassList();
                } else {
                    if (entity.message.joinError) {
                        activity.showErrorDialog(entity.message.alert);
                    } else {
                        activity.onBindSuccess(entity);
                    }
                }
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Dismissed after every branch, the error toasts included.
        activity.loadingDialog.dismiss();
    }
}
