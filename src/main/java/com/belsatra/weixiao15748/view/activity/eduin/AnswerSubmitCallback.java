/*
 * Handles the server reply after an answer is submitted on the question screen. The loading
 * indicator is hidden first in every case. A null reply shows a network error toast. Any other
 * reply shows the server's message, and on success the code reports a fixed statistics event and
 * closes the screen with RESULT_OK.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class AnswerSubmitCallback implements ResultCallback {
    final EduinQuestionAnswerActivity activity;

    AnswerSubmitCallback(EduinQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object response) {
        activity.hideLoading();
        if (response == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            ResultEntity result = (ResultEntity) response;
            ToastUtils.showShortCustomText(result.getMessage());
            if (result.isResult()) {
                StatisticsManager.getInstance().report(7005);
                Intent intent = new Intent();
                // The opener receives a fixed action string on the result intent, alongside
                // RESULT_OK.
                intent.setAction("已回答");
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
