/*
 * Handles the server's answer to a reply deletion. The given dialog is dismissed first in every
 * case. A successful ResultEntity lowers the top post's count and removes the reply with itemId
 * from the activity's adapter.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DeleteItemCallback implements ResultCallback {

    final ClassForumDetailActivity activity;
    final Dialog dialog;
    final long itemId;

    DeleteItemCallback(ClassForumDetailActivity activity, Dialog dialog, long itemId) {
        this.activity = activity;
        this.dialog = dialog;
        this.itemId = itemId;
    }

    @Override
    public void onCallback(Object object) {
        dialog.dismiss();
        // Anything that is not a ResultEntity, including null, is treated as a network or server
        // error.
        if (object instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) object;
            ToastUtils.showShortCustomText(entity.getMessage());
            if (entity.isResult()) {
                activity.topEntity.count--;
                activity.adapter.removeReply(itemId);
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
