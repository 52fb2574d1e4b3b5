/*
 * Reacts to every edit of the message input on SendMessageView. A detected mention trigger opens
 * the mention picker, and each change then restyles mention spans and refreshes the button states.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.belsatra.weixiao15748.view.activity.contacts.AtSomebodyActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;

class SendMessageAtTextWatcher implements TextWatcher {
	final SendMessageView sendMessageView;
	
	SendMessageAtTextWatcher(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void afterTextChanged(Editable s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Typing "@" in a chat with a positive target id opens the mention picker with request
		// code MessageActivity.REQUEST_NAME.
		if (sendMessageView.remoteId > 0 && sendMessageView.isAtInput(s, start, before, count)) {
			// The keyboard is hidden before the picker opens; the picker's result goes back to the
			// activity, not to this watcher.
			sendMessageView.hideKeyboard(sendMessageView.activity);
			Intent intent = new Intent(sendMessageView.context, AtSomebodyActivity.class);
			// remoteId goes to the picker under the key gid.
			intent.putExtra("gid", sendMessageView.remoteId);
			sendMessageView.activity.startActivityForResult(intent, MessageActivity.REQUEST_NAME);
		}
		
		// Runs for every change, whether or not the picker was opened.
		sendMessageView.applyMentionSpans(s, start, before, count);
		sendMessageView.updateButtonStates();
	}
	
}
