/*
 * Handles the result of a car approval request from BureauExaminMessageActivity by closing the
 * activity's dialog and passing any ResultEntity on to the activity.
 */
package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Same handling as LeaveApprovalResultCallback: the dialog always closes, and non-ResultEntity
 * results show an error toast.
 */
class CarApprovalResultCallback implements ResultCallback {
    final BureauExaminMessageActivity activity;

    CarApprovalResultCallback(BureauExaminMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object item) {
        activity.dialog.dismiss();
        if (item instanceof ResultEntity) {
            // Any decision about the entity's contents is left to handleApprovalResult, the same
            // method LeaveApprovalResultCallback calls.
            activity.handleApprovalResult((ResultEntity) item);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
