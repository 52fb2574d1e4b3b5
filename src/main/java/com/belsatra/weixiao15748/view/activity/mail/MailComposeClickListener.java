/*
 * Opens the compose screen from the mail list. It is started for a result under REQUEST_SEND_MAIL,
 * so MailActivity receives the RESULT_OK that MailSendResultCallback sets after a successful send.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.Intent;
import android.view.View;

class MailComposeClickListener implements View.OnClickListener {

	final MailActivity activity;
	
	MailComposeClickListener(MailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MailSendActivity.class);
		activity.startActivityForResult(intent, MailActivity.REQUEST_SEND_MAIL);
	}
}
