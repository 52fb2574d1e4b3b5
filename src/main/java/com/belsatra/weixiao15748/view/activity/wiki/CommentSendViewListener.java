/*
 * Keeps the activity's replyMode flag equal to the send view's reply state each time that state
 * changes.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import com.belsatra.weixiao15748.view.customview.SendView;

class CommentSendViewListener implements SendView.ReplyWatcher {
    final WikiCommentActivity activity;

    CommentSendViewListener(WikiCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyStateChanged(boolean isReplyMode) {
        activity.replyMode = isReplyMode;
    }
}
