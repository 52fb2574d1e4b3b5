/*
 * Merges a reply-list result into CircleActivity's loaded circles. Each item whose id equals the
 * result's tid gets the returned replies appended and its comment count raised by one, and the
 * adapter is notified. A ResultEntity shows its message; anything else, including null, shows the
 * network error toast. The activity's loading dialog is dismissed on every path.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.CircleReplyListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ReplyCallback implements ResultCallback {

    final CircleActivity activity;

    ReplyCallback(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof CircleReplyListEntity) {
            CircleReplyListEntity entity = (CircleReplyListEntity)result;
            // Every matching item is updated, and the adapter is notified once per match.
            for (CircleItemEntity item : activity.circleData.list) {
                if (item.id == entity.tid) {
                    item.comments.list.addAll(entity.list);
                    item.comments.count++;
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.loadingDialog.dismiss();
    }

}
