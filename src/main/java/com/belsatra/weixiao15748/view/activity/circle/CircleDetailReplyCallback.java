/*
 * Handles the reply to posting a comment from CircleDetailActivity. On a CircleReplyListEntity it
 * appends the returned replies, bumps the comment count, marks the data as changed, refreshes the
 * list and scrolls to the end. A ResultEntity or any other object only produces a toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class CircleDetailReplyCallback implements ResultCallback {
    final CircleDetailActivity activity;

    CircleDetailReplyCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof CircleReplyListEntity) {
            CircleReplyListEntity replyEntity = (CircleReplyListEntity) object;
            activity.replies.addAll(replyEntity.list);
            // The count grows by exactly one even when the returned list holds several entries.
            activity.circle.comments.count++;
            activity.dataChanged = true;
            activity.adapter.notifyDataSetChanged();
            activity.listView.setSelection(activity.adapter.getCount());
            activity.replyText.setText("评论");
            activity.updateLoveLine();
        } else if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // Dismissed on every branch so the loading dialog never stays up after a response.
        activity.loadingDialog.dismiss();
    }
}
