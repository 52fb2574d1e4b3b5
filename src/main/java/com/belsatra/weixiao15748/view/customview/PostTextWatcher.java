/*
 * Forwards each text change of the post editor to PostView.onTextChanged with the same start,
 * before and count values; the before and after callbacks do nothing.
 */
package com.belsatra.weixiao15748.view.customview;

import android.text.Editable;
import android.text.TextWatcher;

class PostTextWatcher implements TextWatcher {
	final PostView postView;
	
	PostTextWatcher(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		postView.onTextChanged(s, start, before, count);
	}
	
}
