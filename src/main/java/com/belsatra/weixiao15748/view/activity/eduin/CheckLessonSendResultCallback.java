package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * On success the activity sets RESULT_OK and the dialog shows the message before finishing. A
 * failed ResultEntity closes the dialog and toasts the server's message; any other result shows a
 * network error.
 */
class CheckLessonSendResultCallback implements ResultCallback {
    final EduinCheckLessonSendActivity activity;
    CheckLessonSendResultCallback(EduinCheckLessonSendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity re = (ResultEntity) result;
            boolean isSuccess = re.isResult();
            if (isSuccess) {
                activity.setResult(Activity.RESULT_OK);
                DialogHelper.showResultAndFinish(activity.loadingDialog, re.getMessage(), activity);
            } else {
                activity.loadingDialog.dismiss();
                ToastUtils.showShortCustomText(re.getMessage());
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
