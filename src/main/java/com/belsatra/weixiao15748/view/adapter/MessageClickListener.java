/*
 * Retries a failed send when a row's failed-status icon is tapped, by passing the captured
 * message's msgid to ChatMessageController.retryMessage.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

class MessageClickListener implements View.OnClickListener {

	private final MessageEntity entity;
	private final GroupMessageAdapter adapter;

	MessageClickListener(GroupMessageAdapter adapter, MessageEntity item) {
		this.adapter = adapter;
		entity = item;
	}

	@Override
	public void onClick(View v) {
		ChatMessageController.getInstance().retryMessage(entity.msgid);
	}

}
