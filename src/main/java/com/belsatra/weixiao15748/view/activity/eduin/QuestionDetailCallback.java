/*
 * Receives the question detail reply, stores it in activity.question and calls showQuestion to
 * render it.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

class QuestionDetailCallback implements ResultCallback {

    final EduinQuestionDetailActivity activity;

    QuestionDetailCallback(EduinQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {

        if (result != null) {
            // Only an EduinQuestionEntity is accepted; any other non-null type gets the same
            // network or server error toast as null, and activity.question stays unchanged.
            if (result instanceof EduinQuestionEntity) {
                activity.question = (EduinQuestionEntity) result;
                activity.showQuestion();
            } else {
                ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
