/*
 * Trims an EditText's content when a dot sits third from the end, keeping only one character after
 * the dot, and then moves the cursor to the end.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {
	private EditText editText;
	private boolean isUpdating = false;

	public EditTextWatcher(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!isUpdating) {
			String str = s.toString();
			// setText calls this watcher again synchronously, and this flag makes that nested call
			// do nothing. For example, "12.34" becomes "12.3".
			isUpdating = true;
			boolean haveDot = false;
			for (int i = str.length() - 1; i >= 0; i--) {
				if ('.' == str.charAt(i) && i == str.length() - 3) {
					haveDot = true;
					str = str.substring(0, i + 2);
					if (str.endsWith(".")) {
						str = str.substring(0, i + 1);
					}
					break;
				}
			}
			if (haveDot) {
				editText.setText(str);
				editText.setSelection(str.length());
			}
			isUpdating = false;
		}
	}

}
