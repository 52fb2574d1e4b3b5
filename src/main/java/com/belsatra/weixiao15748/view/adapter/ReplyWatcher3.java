package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

/**
 * Keeps the adapter's replyMode flag in step with the send view's reply state.
 */
class ReplyWatcher3 implements SendView.ReplyWatcher {
    final NewsReplyAdapter outerAdapter;

    ReplyWatcher3(NewsReplyAdapter newsReplyAdapter) {
        this.outerAdapter = newsReplyAdapter;
    }

    @Override
    public void onReplyStateChanged(boolean replyMode) {
        this.outerAdapter.replyMode = replyMode;
    }
}
