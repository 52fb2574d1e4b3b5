/*
 * Handles the reply to posting a comment on the class detail screen, choosing by the reply's type.
 * A new reply is appended to the list, a ResultEntity has its message toasted, and anything else
 * shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

class EduinClassDetailCommentCallback implements ResultCallback {
    final EduinClassDetailActivity activity;

    EduinClassDetailCommentCallback(EduinClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof SpaceReplyEntity) {
            // 成功
            SpaceReplyEntity reply = (SpaceReplyEntity) object;
            activity.replies.add(reply);
            activity.adapter.notifyDataSetChanged();
            // Asks for a position one past the adapter count, so the list moves to its end, where
            // the new reply was added.
            activity.listView.setSelection(activity.adapter.getCount() + 1);
            // The comment counter is raised locally instead of being reloaded, and its label shows
            // the value as plain text.
            activity.detail.comments.count++;
            activity.replyText.setText("" + activity.detail.comments.count);
        }
        else if (object instanceof ResultEntity) {
            ResultEntity selfResult = (ResultEntity) object;
            ToastUtils.showShortCustomText(selfResult.getMessage());
        }
        else {
            // 网络错误
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Runs on every branch, so the progress dialog closes whatever the outcome.
        activity.progressDialog.dismiss();
    }

}
