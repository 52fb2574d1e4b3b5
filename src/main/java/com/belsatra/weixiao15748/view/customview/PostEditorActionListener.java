package com.belsatra.weixiao15748.view.customview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PostEditorActionListener implements TextView.OnEditorActionListener{
	final PostView postView;
	
	PostEditorActionListener(PostView postView) {
		this.postView = postView;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The Next action switches to mode 4, as touching et_thread does.
		if(actionId == EditorInfo.IME_ACTION_NEXT){
			postView.setMode(4);
		}
		// Returns false so the default Next focus move still happens.
		return false;
	}

}
