package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

/**
 * Runs after the media upload and then hands the message over for sending.
 */
class FileUploadCallback implements ResultCallback {
	final ChatMessageController controller;
	final MessageEntity message;

	FileUploadCallback(ChatMessageController controller, MessageEntity entity) {
		this.controller = controller;
		this.message = entity;
	}

	@Override
	public void onCallback(Object result) {
		String filePath = (String) result;
		// The url is built from the message id, and the uploaded file is moved to the local path
		// for that url.
		message.url = "http://" + message.msgid;
		controller.copyMediaFile(filePath, message.url);
		// The path is cleared so that sendToServer takes it again from the url's local file.
		message.path = null;
		controller.sendToServer(message);
	}
}
