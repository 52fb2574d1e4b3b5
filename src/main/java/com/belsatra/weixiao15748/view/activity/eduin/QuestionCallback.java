/*
 * Shows the question fetched for answering. The loading layout is hidden, and a question entity is
 * stored and displayed. A null result and a result of any other type both show the same network
 * error toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

class QuestionCallback implements ResultCallback {
    final EduinQuestionAnswerActivity activity;

    QuestionCallback(EduinQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object resultObj) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (resultObj != null) {
            if (resultObj instanceof EduinQuestionEntity) {
                // showQuestion reads activity.question, so the field is set before the call.
                activity.question = (EduinQuestionEntity) resultObj;
                activity.showQuestion();
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
