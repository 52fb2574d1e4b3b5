/*
 * Inserts the smiley text for a clicked emoji view at the reply editor's cursor, or removes the
 * last character for the delete entry; ids with no smiley text do nothing.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class SendMessageEmojiListener implements View.OnClickListener {
	final SendMessageView sendMessageView;
	
	SendMessageEmojiListener(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void onClick(View view) {
		String face = SmileyManager.getInstance().getSmileyText(view.getId());
		if ("[删除]".equals(face)) {
			sendMessageView.deleteLastChar();
		} else if (face != null) {
			int index = sendMessageView.replyEdit.getSelectionStart();
			// The selection is left as the editor places it after the insert.
			sendMessageView.replyEdit.getText().insert(index, face);
		}
	}
	
}
