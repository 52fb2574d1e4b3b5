/*
 * Inserts the smiley text mapped to the clicked face button at the cursor of the status editor.
 * For the delete key it removes the last character instead.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.view.customview.SmileyManager;

class FaceInsertClickListener implements View.OnClickListener {
	final CirclePostActivity activity;

	FaceInsertClickListener(CirclePostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String text = SmileyManager.getInstance().getSmileyText(v.getId());
		if ("[删除]".equals(text)) {
			activity.deleteLastChar();
		} else if (text != null) {
			int start = activity.statusEdit.getSelectionStart();
			activity.statusEdit.getText().insert(start, text);
			int length = text.length();
			// This holds when the editor keeps less than was inserted. For example, with start 5
			// and a smiley of length 4, an editor length of 7 after the insert gives 9 > 7, so
			// characters 5 to 7 are deleted instead of setting an out-of-range selection.
			if (length + start > activity.statusEdit.getText().length()) {
				activity.statusEdit.getText().delete(start, activity.statusEdit.getText().length());
			} else {
				activity.statusEdit.setSelection(length + start);
			}
		}
	}
}
