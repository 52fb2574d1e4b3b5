/*
 * Ignores the result, resets replyText to the "评论" prompt and reloads the detail list from page 0.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ResetCommentCallback implements ResultCallback {

    final CircleDetailActivity activity;

    ResetCommentCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.replyText.setText("评论");
        activity.refreshList(0);
    }

}
