/*
 * Sends the mail after the photo upload finishes, using the fields that checkInput and the upload
 * callback stored on the activity.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.os.Handler;
import android.os.Message;

class MailSendHandler extends Handler {

	final MailSendActivity activity;

	MailSendHandler(MailSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg is ignored: any message, whatever its what value, issues one send request.
		activity.mailController.sendSchoolMail(activity.title, activity.content, activity.selectedPhotos,
				activity.powerType, new MailSendResultCallback(this));
	}
}
