/*
 * Puts the smiley text for a clicked emoji view into the post's content field at the cursor, or
 * deletes the last character for the delete entry; view ids with no smiley text do nothing.
 */
package com.belsatra.weixiao15748.view.customview;

import android.view.View;

class PostEmojiClickListener implements View.OnClickListener {
	final PostView postView;
	
	PostEmojiClickListener(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public void onClick(View view) {
		String face = SmileyManager.getInstance().getSmileyText(view.getId());
		if ("[删除]".equals(face)) {
			postView.deleteLastChar();
		} else if (face != null) {
			int index = postView.contentEdit.getSelectionStart();
			postView.contentEdit.getText().insert(index, face);
			// If the cursor would land past the end of the text, the text from the insertion point
			// to the end is cut; otherwise the cursor moves just after the inserted text.
			if(face.length()+index > postView.contentEdit.getText().length())
				postView.contentEdit.getText().delete(index, postView.contentEdit.getText().length());
			else
				postView.contentEdit.setSelection(face.length()+index);
		}
	}
}
