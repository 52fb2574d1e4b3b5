/*
 * Runs the confirm dialog on the leave detail screen. A positive click shows a loading dialog and
 * sends revokeLeave for the activity's leaveId. The loading dialog is handed to
 * LeaveRefuseResultCallback, which closes it when the reply comes back.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.LeaveRequests;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirms an action on the leave detail screen; only the button id POSITIVE_RESULT triggers the request.
 */
class LeaveDetailConfirmListener implements DialogInterface.OnClickListener {

    final LeaveDetailActivity activity;

    LeaveDetailConfirmListener(LeaveDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            final Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
            loadingDialog.show();
            LeaveRequests leaveinstance = LeaveRequests.getInstance();
            leaveinstance.revokeLeave(0L, activity.leaveId, new LeaveRefuseResultCallback(this, loadingDialog));
        }
        // Runs for every button, positive or not, so the confirm dialog is gone before the
        // request's reply arrives.
        dialog.dismiss();
    }
    
}
