/*
 * Handles the long-press menu built in showItemMenu. It always dismisses the dialog, then index 0
 * removes the chat and index 1 toggles its pin state; any other index only dismisses.
 */
package com.belsatra.weixiao15748.view.fragment.contacts;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;

class ItemMenuListener implements DialogInterface.OnClickListener {
	final ChatListFragment fragment;
	final MessageChatEntity entity;

	ItemMenuListener(ChatListFragment fragment, MessageChatEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

    @Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		switch (which) {
			case 0:
				fragment.removeChat(entity);
				break;
			case 1:
				fragment.toggleTop(entity);
				break;
		}
	}
}
