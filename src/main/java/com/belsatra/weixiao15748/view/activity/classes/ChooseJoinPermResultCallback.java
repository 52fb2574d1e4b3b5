/*
 * Handles the server reply to saving the class join permission. On success the ResultEntity
 * triggers a statistics report, marks the activity RESULT_OK, shows the save-success toast and
 * closes the screen. On failure it shows the server's message and leaves the screen open. A null
 * result shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ChooseJoinPermResultCallback implements ResultCallback {
    final ChooseClassJoinPermActivity activity;

    ChooseJoinPermResultCallback(ChooseClassJoinPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                StatisticsManager.getInstance().report(8006);
                // RESULT_OK is set before finish so that the screen that started this one for a
                // result can see that the save went through.
                activity.setResult(Activity.RESULT_OK);
                ToastUtils.showShortCustomRes(R.string.save_success);
                activity.finish();
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
