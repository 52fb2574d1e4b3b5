/*
 * Copies each show/hide change that SendView reports for the reply box into
 * CircleAdapter.replyFocused, keeping that flag in step.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class ReplyFocusListener implements SendView.ReplyWatcher {

	final CircleAdapter adapter;

	ReplyFocusListener(CircleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onReplyStateChanged(boolean isShown) {
		adapter.replyFocused = isShown;
	}
}
