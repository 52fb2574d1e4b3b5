/*
 * Switches the post view to MODE_NONE when the keyboard's Next action is pressed.
 */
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
		// The Next action switches to MODE_NONE, as touching et_thread does.
		if(actionId == EditorInfo.IME_ACTION_NEXT){
			postView.setMode(PostView.MODE_NONE);
		}
		// Returning false leaves the action to the default handling as well.
		return false;
	}

}
