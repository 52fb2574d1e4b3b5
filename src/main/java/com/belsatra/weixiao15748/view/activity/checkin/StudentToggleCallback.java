/*
 * Handles the reply to a notification toggle request. On a successful result replyStatus flips
 * between 0 and 1 and the icon is redrawn; any other reply shows an error toast.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class StudentToggleCallback implements ResultCallback {
    final StudentToggleClickListener parent;

    StudentToggleCallback(StudentToggleClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // A non-null reply is cast without a check, so it must be a ResultEntity.
            ResultEntity result = (ResultEntity)object;

            if (result.isResult()) {
                if (parent.activity.replyStatus == 0) {
                    parent.activity.replyStatus = 1;
                } else {
                    parent.activity.replyStatus = 0;
                }

                parent.activity.updateNotificationIcon();
            } else {
                ToastUtils.showShortCustomText(parent.activity.getString(R.string.network_or_server_error));
            }
        } else {
            ToastUtils.showShortCustomText(parent.activity.getString(R.string.network_or_server_error));
        }

        // loaded is cleared on every reply, so StudentToggleClickListener accepts the next click
        // even after a failure.
        parent.activity.loaded = false;
    }
}
