/*
 * Copies a fixed text to the clipboard from the reply popup, shows a confirmation toast and closes
 * the popup.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class MailCopyClickListener implements View.OnClickListener {

	final MailDetailActivity activity;
	/**
	 * Set once at construction, so each text to be copied needs its own listener instance.
	 */
	final String clipboardText;

	MailCopyClickListener(MailDetailActivity activity, String text) {
		this.activity = activity;
		this.clipboardText = text;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.setClipboard(clipboardText);
		ToastUtils.showShortCustomText("已复制回复内容");
		activity.dismissReplyPopup();
	}
}
