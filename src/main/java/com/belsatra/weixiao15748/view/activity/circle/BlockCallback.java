/*
 * Handles the server reply to a block request from the circle detail screen. The loading dialog is
 * always dismissed first. A successful ResultEntity updates the shown circle with the returned
 * message and redraws the screen. A failed one only shows its message, and any other result,
 * including null, does nothing more.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class BlockCallback implements ResultCallback {

    final CircleDetailActivity activity;
    final Dialog dialog;

    BlockCallback(CircleDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        dialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity)result;
            if (entity.isResult()) {
                // Flags the detail as changed, applies the server message to the circle, then
                // rebinds the views and reloads the list from page 0.
                activity.dataChanged = true;
                activity.circle.blockEntity(entity.getMessage());
                activity.bindViews();
                activity.refreshList(0);
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        }
    }

}
