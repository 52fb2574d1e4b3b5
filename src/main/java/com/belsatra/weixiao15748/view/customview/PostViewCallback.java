/*
 * Hides the post view's face panel whenever the callback fires; the response object is ignored.
 */
package com.belsatra.weixiao15748.view.customview;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class PostViewCallback implements ResultCallback {
	final PostView postView;
	
	PostViewCallback(PostView postView) {
		this.postView = postView;
	}
	
	@Override	  
	public void onCallback(Object response) {
		postView.hideFacePanel();
	}
	
}
