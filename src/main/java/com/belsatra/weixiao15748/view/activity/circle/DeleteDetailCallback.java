/*
 * Handles the reply to deleting the shown post. The dialog is always dismissed. On success the
 * detail activity is flagged as changed and removed, then finished.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteDetailCallback implements ResultCallback {

    final CircleDetailActivity activity;
    final Dialog dialog;

    DeleteDetailCallback(CircleDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        dialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity)result;
            if (entity.isResult()) {
                activity.dataChanged = true;
                activity.removed = true;
                activity.finish();
            }
            // The server message is toasted on both success and failure.
            ToastUtils.showShortCustomText(entity.getMessage());
        }
    }

}
