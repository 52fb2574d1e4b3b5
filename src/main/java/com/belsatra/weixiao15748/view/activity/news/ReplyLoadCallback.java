/*
 * Handles a page of normal news replies. It hides the loading layout and stops the refresh on
 * every outcome. A NewsReplyEntity is then stored and passed to applyReplies with the requested
 * offset. A ResultEntity shows the server message, and anything else shows a network error.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.NewsReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ReplyLoadCallback implements ResultCallback {
    final NewsReplyActivity activity;
    final int page;
    ReplyLoadCallback(NewsReplyActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.finishRefresh();
        if (result instanceof NewsReplyEntity) {
            activity.replyEntity = (NewsReplyEntity) result;
            // Load-more is set here and again inside applyReplies, from the same hasNext flag.
            activity.listView.setPullLoadEnable(activity.replyEntity.hasNext);
            activity.applyReplies(activity.replyEntity, page);
        } else if (result instanceof ResultEntity) {
            ResultEntity r = (ResultEntity) result;
            ToastUtils.showShortCustomText(r.getMessage());
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
