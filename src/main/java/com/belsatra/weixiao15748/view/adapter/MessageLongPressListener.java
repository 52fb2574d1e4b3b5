/*
 * Long-press handler for one message row that asks the owning GroupMessageAdapter to show its
 * message menu, returning false so the event stays unconsumed.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.MessageEntity;

class MessageLongPressListener implements View.OnLongClickListener {
	final MessageEntity message;
	final GroupMessageAdapter owner;
	
	MessageLongPressListener(GroupMessageAdapter owner, MessageEntity msg) {
		this.owner = owner;
		this.message = msg;
	}

	@Override
	public boolean onLongClick(View v) {
		owner.showMessageMenu(message);
		return false;
	}
	
}
