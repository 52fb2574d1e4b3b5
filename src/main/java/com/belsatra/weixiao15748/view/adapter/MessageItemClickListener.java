/*
 * Tap handler for one message row that dispatches on message type: type 2 plays voice through the
 * owning adapter, and type 1 reports statistic 16006 and then opens the image; other types ignore
 * the tap.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.view.View;

import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class MessageItemClickListener implements View.OnClickListener {
	final MessageEntity message;
	final GroupMessageAdapter owner;
	
	MessageItemClickListener(GroupMessageAdapter owner, MessageEntity msg) {
		this.owner = owner;
		this.message = msg;
	}
	
	@Override
	public void onClick(View v) {
		switch (message.type) {
		case 2:
			owner.playVoice(message);
			break;
		case 1:
			StatisticsManager.getInstance().report(16006);
			owner.openImage(message);
			break;
		}
	}
}
