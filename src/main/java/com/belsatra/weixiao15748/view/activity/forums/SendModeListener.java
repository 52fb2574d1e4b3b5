/*
 * Copies the send view's voice-mode flag into the detail activity's isReadOnly, which
 * ReplyItemClickListener checks before starting a reply.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.view.customview.SendView;

class SendModeListener implements SendView.ReplyWatcher {
	final ForumsDetailActivity activity;

	SendModeListener(ForumsDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onReplyStateChanged(boolean isVoiceMode) {
		activity.isReadOnly = isVoiceMode;
	}
}
