/*
 * Handles the submit reply for LeaveTrialAndDismissActivity. A successful ResultEntity broadcasts
 * ACTION_LEAVE_REFUSE_TRANSMIT, sets RESULT_OK and lets DialogHelper show the message and finish.
 * A failed ResultEntity or any other result closes the loading dialog and toasts either the server
 * message or the network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class LeaveTrialResultCallback implements ResultCallback {

    final LeaveTrialAndDismissActivity activity;

    LeaveTrialResultCallback(LeaveTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_LEAVE_REFUSE_TRANSMIT"));
                Intent intent = new Intent();
                // setResult has to run before the finish inside showResultAndFinish for the caller
                // to receive RESULT_OK; the intent carries no extras.
                activity.setResult(Activity.RESULT_OK, intent);
                DialogHelper.showResultAndFinish(activity.loadingDialog, entity.getMessage(), activity);
            } else {
                activity.loadingDialog.dismiss();
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
