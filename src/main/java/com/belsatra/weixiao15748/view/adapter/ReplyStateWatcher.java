/*
 * Keeps SpaceReplyAdapter.replyInputShown in step with the SendView's reply input, so
 * SpaceReplyClickListener knows whether to clear typed text before switching the reply target.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class ReplyStateWatcher implements SendView.ReplyWatcher {
    final SpaceReplyAdapter adapter;

    ReplyStateWatcher(SpaceReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onReplyStateChanged(boolean shown) {
        adapter.replyInputShown = shown;
    }
}
