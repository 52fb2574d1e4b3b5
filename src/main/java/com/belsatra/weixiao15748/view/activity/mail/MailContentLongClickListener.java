/*
 * A long press on the mail body opens the reply popup, anchored to the header's content view and
 * given the mail's text.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

class MailContentLongClickListener implements View.OnLongClickListener {

	final MailDetailActivity activity;

	MailContentLongClickListener(MailDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		activity.showReplyPopup(activity.headerViews.contentView, activity.detail.content);
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
