/*
 * Connects the photo upload to the send step: the uploaded URLs replace selectedPhotos, then an
 * empty message triggers MailSendHandler.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class MailUploadCallback implements ResultCallback {

	final MailSendActivity activity;

	MailUploadCallback(MailSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallback(Object data) {
		// The upload result must be a String[] or null for this cast.
		activity.selectedPhotos = (String[]) data;
		activity.handler.sendEmptyMessage(0);
	}
}
