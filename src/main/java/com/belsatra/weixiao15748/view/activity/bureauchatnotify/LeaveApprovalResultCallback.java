/*
 * Handles the result of a leave approval request by closing the activity's dialog and passing a
 * ResultEntity to handleApprovalResult, or showing an error toast for any other result.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class LeaveApprovalResultCallback implements ResultCallback {
    final BureauExaminMessageActivity activity;

    LeaveApprovalResultCallback(BureauExaminMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object item) {
        // The dialog is dismissed before the type check, so it closes on the success path and the
        // error path alike.
        activity.dialog.dismiss();
        if (item instanceof ResultEntity) {
            activity.handleApprovalResult((ResultEntity) item);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
