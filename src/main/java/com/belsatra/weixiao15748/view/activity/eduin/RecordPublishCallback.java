/*
 * Handles the publish reply: an EduinRecordEntity replaces activity.recordEntity, updateList
 * redraws the list, and event 7009 goes to StatisticsManager.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class RecordPublishCallback implements ResultCallback {

    final EduinRecordActivity activity;

    RecordPublishCallback(EduinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // Other non-null types are ignored silently; a null reply alone triggers the error
            // toast.
            if (result instanceof EduinRecordEntity) {
                activity.recordEntity = (EduinRecordEntity) result;
                activity.updateList();
                StatisticsManager.getInstance().report(7009);
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
}
