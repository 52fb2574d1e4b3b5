/*
 * Mirrors the SendView's reply state into the adapter's replyMode field, which
 * NewsReplyRowClickListener reads to decide whether to clear the input first.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class NewsReplyStateWatcher implements SendView.ReplyWatcher {
    final NewsReplyAdapter outerAdapter;

    NewsReplyStateWatcher(NewsReplyAdapter newsReplyAdapter) {
        this.outerAdapter = newsReplyAdapter;
    }

    @Override
    public void onReplyStateChanged(boolean replyMode) {
        this.outerAdapter.replyMode = replyMode;
    }
}
