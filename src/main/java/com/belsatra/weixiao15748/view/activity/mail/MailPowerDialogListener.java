/*
 * Applies the choice from the compose screen's visibility list: the tapped index becomes
 * powerType, and the matching option label is shown in powerText.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.content.DialogInterface;

class MailPowerDialogListener implements DialogInterface.OnClickListener {

	final MailSendActivity activity;

	MailPowerDialogListener(MailSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface alert, int which) {
		// powerOptions has only indices 0 and 1; any other value leaves the current choice
		// unchanged.
		if (which == 0) {
			activity.powerType = 0;
			activity.powerText.setText(activity.powerOptions[0]);
		} else if (which == 1) {
			activity.powerType = 1;
			activity.powerText.setText(activity.powerOptions[1]);
		}
	}
}
