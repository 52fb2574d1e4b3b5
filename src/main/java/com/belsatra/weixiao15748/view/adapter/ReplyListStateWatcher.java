/*
 * Copies the SendView's reply focus state into the adapter, where ReplyOptionsClickListener reads
 * it before starting a new reply.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class ReplyListStateWatcher implements SendView.ReplyWatcher {
    final ReplyListAdapter adapter;

    ReplyListStateWatcher(ReplyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReplyStateChanged(boolean focused) {
        adapter.replyFocused = focused;
    }
}
