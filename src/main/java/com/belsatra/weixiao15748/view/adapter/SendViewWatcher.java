/*
 * Copies the SendView's reply state into replyEditing, so a tap on another reply first clears the
 * text typed for the previous one.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class SendViewWatcher implements SendView.ReplyWatcher {
	final GrowthReplyAdapter adapter;

	SendViewWatcher(GrowthReplyAdapter replyAdapter) {
		this.adapter = replyAdapter;
	}

	@Override
	public void onReplyStateChanged(boolean replying) {
		adapter.replyEditing = replying;
	}
}
