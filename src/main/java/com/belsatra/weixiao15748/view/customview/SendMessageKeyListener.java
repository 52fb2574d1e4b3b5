/*
 * Deletes a whole mention with one backspace. On key down of DEL, if the text before the cursor
 * ends with one of the view's mentioned names, that name is cut out, removed from the list and the
 * cursor placed where it began.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.belsatra.weixiao15748.controller.utils.StringUtils;

class SendMessageKeyListener implements View.OnKeyListener {
	final SendMessageView sendMessageView;
	final EditText editText;
	
	SendMessageKeyListener(SendMessageView view, EditText editText) {
		sendMessageView = view;
		this.editText = editText;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
			int currentPosition = editText.getSelectionStart();
			String currentText = editText.getText().toString();
			// Only the text before the selection start is checked, so only a mention that ends
			// right at the cursor is matched.
			String before = editText.getText().toString().substring(0, currentPosition);
			for (String s: sendMessageView.mentionedNames) {
				if (!StringUtils.isEmpty(s)) {
					int length = s.length();
					if (before.endsWith(s)) {
						// Example: text "hi @Tom x" with cursor 7 and name "@Tom" (length 4) gives
						// "hi  x" with the cursor at 3.
						editText.setText(currentText.substring(0, currentPosition - length) + currentText.substring(currentPosition, currentText.length()));
						// Returning right after the removal means the loop never continues over
						// the changed list.
						sendMessageView.mentionedNames.remove(s);
						editText.setSelection(currentPosition - length);
						// Consuming the key stops the editor from deleting one more character.
						return true;
					}
				}
			}
		}
		// Other keys, and DEL with no matching name, go on to normal handling.
		return false;
	}
	
}
