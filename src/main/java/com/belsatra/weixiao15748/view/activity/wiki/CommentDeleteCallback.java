/*
 * Completes a comment deletion started from the confirmation dialog. It closes the given dialog
 * and shows the server message. On success it drops the comment from the adapter and lowers the
 * shown count.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiItemCommentEntity;

class CommentDeleteCallback implements ResultCallback {
    final WikiCommentActivity activity;
    final Dialog dialog;
    final WikiItemCommentEntity entity;

    CommentDeleteCallback(WikiCommentActivity activity, Dialog dialog, WikiItemCommentEntity entity) {
        this.activity = activity;
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public void onCallback(Object result) {
        dialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) result;
            ToastUtils.showShortCustomText(resultEntity.getMessage());
            if (resultEntity.isResult()) {
                // The stored count is decremented before it is written to the count label, so the
                // label shows the count after removal; for example, 5 becomes 4.
                activity.commentListEntity.count--;
                activity.commentAdapter.removeComment(entity);
                activity.commentCountText.setText(String.valueOf(activity.commentListEntity.count));
            } else {
                ToastUtils.showShortCustomText(resultEntity.getMessage());
            }
        } else {
            // Any result that is not a ResultEntity, including null, is shown as a network or
            // server error.
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
