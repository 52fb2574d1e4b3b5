/*
 * Finishes the lesson save. On a successful ResultEntity, it sets RESULT_OK and lets DialogHelper
 * show the message and close the screen. On a refused save or a reply of another type, it
 * dismisses the loading dialog and shows the message or a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SaveResultCallback implements ResultCallback {
    final EduinListenLessonSendActivity activity;

    SaveResultCallback(EduinListenLessonSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resultObj) {
        if (resultObj instanceof ResultEntity) {
            ResultEntity res = (ResultEntity) resultObj;
            if (res.isResult()) {
                // setResult comes before showResultAndFinish, so the result is already in place
                // when the activity finishes.
                activity.setResult(Activity.RESULT_OK);
                DialogHelper.showResultAndFinish(activity.loadingDialog, res.getMessage(), activity);
            } else {
                // A refused save keeps the screen open and shows the server's message.
                activity.loadingDialog.dismiss();
                ToastUtils.showShortCustomText(res.getMessage());
            }
        } else {
            activity.loadingDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
