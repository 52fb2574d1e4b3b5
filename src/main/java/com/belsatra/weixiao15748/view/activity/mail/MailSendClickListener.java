/*
 * The title bar's send action; validation, upload and sending all happen inside sendMail.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.view.View;

class MailSendClickListener implements View.OnClickListener {

	final MailSendActivity activity;

	MailSendClickListener(MailSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendMail();
	}
}
