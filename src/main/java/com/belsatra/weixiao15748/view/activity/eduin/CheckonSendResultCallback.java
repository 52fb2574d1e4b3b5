/*
 * Handles the server reply after a check-on record is sent, and dismisses the loading dialog first
 * in every case. A successful ResultEntity sets RESULT_OK and finishes the activity. A failed
 * ResultEntity leaves the activity open and shows no message. Any other result, including null,
 * shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CheckonSendResultCallback implements ResultCallback {
    final EduinCheckonSendActivity activity;
    CheckonSendResultCallback(EduinCheckonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCallback(Object result) {
        activity.loadingDialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity re = (ResultEntity) result;
            boolean isSuccess = re.isResult();
            if (isSuccess) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
