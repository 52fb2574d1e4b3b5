/*
 * Handles the server reply to a supervision submission from EduinSuperviseSendActivity. It settles
 * the activity's loadingDialog and reports the outcome.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SuperviseSendResultCallback implements ResultCallback {
    final EduinSuperviseSendActivity activity;

    SuperviseSendResultCallback(EduinSuperviseSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {

            ResultEntity result = (ResultEntity) object;
            // On success the result is set to OK before DialogHelper.showResultAndFinish receives
            // the dialog, the message and the activity. On failure the dialog is dismissed and the
            // server message toasted.
            if (result.isResult()) {
                activity.setResult(Activity.RESULT_OK);
                DialogHelper.showResultAndFinish(activity.loadingDialog, result.getMessage(), activity);
            }else{
                activity.loadingDialog.dismiss();
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
