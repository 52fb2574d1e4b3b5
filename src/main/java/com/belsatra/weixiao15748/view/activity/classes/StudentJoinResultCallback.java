/*
 * Handles the reply to a join request. A successful ResultEntity goes on to checkStudent with the
 * loading dialog still showing. A failed one closes the dialog and shows the server message in the
 * error dialog. Any other result closes it and shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class StudentJoinResultCallback implements ResultCallback {
    final StudentJoinClassActivity activity;

    StudentJoinResultCallback(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                // The dialog stays open on success; only the failure branches dismiss it here.
                activity.checkStudent();
            } else {
                activity.loadingDialog.dismiss();
                activity.showErrorDialog(entity.getMessage());
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
