/*
 * Stores a loaded record set on the activity and displays it. A null result shows a network error
 * toast, and a non-null result of another type is ignored.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;

class NotificationRecordCallback implements ResultCallback {
    final EduinNotificationMessageActivity activity;

    NotificationRecordCallback(EduinNotificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof EduinRecordEntity) {
                activity.recordEntity = (EduinRecordEntity) result;
                // showRecords reads recordEntity, so recordEntity is assigned first.
                activity.showRecords();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
}
