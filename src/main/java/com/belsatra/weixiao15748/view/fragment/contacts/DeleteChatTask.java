/*
 * Deletes one chat on the worker thread that removeChat starts. For a negative friend value, the
 * notice under the negated id is cleared first, so -13 clears 13, and then the chat itself is
 * deleted.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class DeleteChatTask implements Runnable {
	final ChatListFragment fragment;
	final MessageChatEntity entity;

	DeleteChatTask(ChatListFragment fragment, MessageChatEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

    @Override
	public void run() {
		if (entity.friend < 0) {
			ChatMessageManager.getInstance().clearNotice((int) (-entity.friend));
		}

		ChatMessageManager.getInstance().deleteMessage(entity);
	}
}
