/*
 * Copies the send view's replying flag into activity.pending, which ReplyItemClickListener reads
 * before retargeting a reply.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import com.belsatra.weixiao15748.view.customview.SendView;

class SendViewListener implements SendView.ReplyWatcher {

    final ClassForumDetailActivity activity;

    SendViewListener(ClassForumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyStateChanged(boolean isReplying) {
        activity.pending = isReplying;
    }

}
