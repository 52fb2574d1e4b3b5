/*
 * Finishes a submit request on the apply form using the dialog passed in. A successful
 * ResultEntity goes to DialogHelper with its message to show the result and finish the activity.
 * An unsuccessful one dismisses the dialog and toasts the server's message.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ApplySubmitResultCallback implements ResultCallback {
    final CarPoolingApplyActivity activity;
    final Dialog dialog;

    ApplySubmitResultCallback(CarPoolingApplyActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                DialogHelper.showResultAndFinish(dialog, entity.getMessage(), activity);
            } else {
                dialog.dismiss();
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            dialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
