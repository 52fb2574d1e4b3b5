/*
 * Receives the uploaded photo paths and passes them to the send handler as a Draft in message 0,
 * together with the saved title and content. sendThread is then called from the handler rather
 * than from this callback.
 */
package com.belsatra.weixiao15748.view.activity.forums;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ForumsUploadCallback implements ResultCallback {

	final ForumsSendClickListener sendListener;
	final String content;

	ForumsUploadCallback(ForumsSendClickListener sendListener, String content) {
		this.sendListener = sendListener;
		this.content = content;
	}

	@Override
	public void onCallback(Object data) {
		String[] paths = (String[]) data;

		sendListener.activity.handler.sendMessage(sendListener.activity.handler.obtainMessage(0,
				sendListener.activity.new Draft(paths, sendListener.activity.draftTitle, content)));
	}

}
