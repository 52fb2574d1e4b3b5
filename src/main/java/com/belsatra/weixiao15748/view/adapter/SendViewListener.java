/*
 * Passes SendView's reply-state changes into the adapter's keyboardShown flag; that is its only
 * effect.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.view.customview.SendView;

class SendViewListener implements SendView.ReplyWatcher {
	final CircleDetailAdapter adapter;
	SendViewListener(CircleDetailAdapter adapter) { this.adapter = adapter; }

	@Override
	public void onReplyStateChanged(boolean show) {
		adapter.keyboardShown = show;
	}
}
