/*
 * Handles the reply to a card change request. On success it shows the server message and finishes
 * the screen with RESULT_OK. On a failed result it closes the progress dialog and shows any
 * non-empty message in a toast. On a null reply it shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ChangeResultCallback implements ResultCallback {

    final CheckInStudentChangeActivity activity;

    ChangeResultCallback(CheckInStudentChangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                DialogHelper.showResultAndFinish(activity.progressDialog, entity.getMessage(), activity);
                // Sets a success code for the screen that started this one with
                // startActivityForResult.
                activity.setResult(Activity.RESULT_OK);
            } else {
                activity.progressDialog.dismiss();
                if (!StringUtils.isEmpty(entity.getMessage())) {
                    ToastUtils.showShortCustomText(entity.getMessage());
                }
            }
        } else {
            activity.progressDialog.dismiss();
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }
}
