/*
 * Switches the mail list between tab 1 (all mails) and tab 2 (unanswered mails). A click from any
 * other view keeps the current tab but still redraws.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

import com.belsatra.weixiao15748.R;

class MailTabClickListener implements View.OnClickListener {

	final MailActivity activity;

	MailTabClickListener(MailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_headmaster_mail_all:
				activity.currentTab = 1;
				break;
			case R.id.tv_headmaster_mail_no_reply:
				activity.currentTab = 2;
				break;
		}
		activity.refreshCurrentTab();
		// Tab styles are updated between the two refreshCurrentTab calls.
		activity.updateTabStyles();
		activity.refreshCurrentTab();
	}
}
