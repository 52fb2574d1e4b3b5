/*
 * Handles the server's answer to a reply deletion, and dismisses the loading dialog first on every
 * outcome. For a ResultEntity, its message is shown as a toast. When it reports success, the
 * adapter removes the reply with the stored id. Any other object, null included, shows a network
 * or server error toast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ReplyListDeleteCallback implements ResultCallback {
    final ReplyListAdapter adapter;
    final Dialog progressDialog;
    final long replyId;

    ReplyListDeleteCallback(ReplyListAdapter adapter, Dialog progressDialog, long replyId) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.replyId = replyId;
    }

    @Override
    public void onCallback(Object object) {
        // Dismissed before the result is checked, so the dialog closes even on errors.
        progressDialog.dismiss();
        if(object instanceof ResultEntity) {
            final ResultEntity result = (ResultEntity) object;
            ToastUtils.showShortCustomText(result.getMessage());
            if(result.isResult()) {
                adapter.removeReply(replyId);
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }

    }
}
