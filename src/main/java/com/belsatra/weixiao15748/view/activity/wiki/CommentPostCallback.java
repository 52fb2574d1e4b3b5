/*
 * Handles the response to posting a comment by showing the server message, or a network error for
 * any non-ResultEntity result. The loading dialog is dismissed on every path.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class CommentPostCallback implements ResultCallback {
    final WikiCommentActivity activity;

    CommentPostCallback(WikiCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity resultEntity = (ResultEntity) result;
            ToastUtils.showShortCustomText(resultEntity.getMessage());
            if (resultEntity.isResult()) {
                // On success, a statistics event is reported and comments are reloaded from offset
                // 0 for the same classId, with scrolling requested.
                StatisticsManager.getInstance().report(6013);
                activity.loadComments(activity.classId, 0, true);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.loadingDialog.dismiss();
    }
}
