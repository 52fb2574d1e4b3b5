/*
 * Forwards page changes of the emoji ScrollLayoutFace to PostView.setFacePage with the new page
 * index.
 */
package com.belsatra.weixiao15748.view.customview;

class PostPageListener implements ScrollLayoutFace.ScrollListener {
	final PostView postView;
	
	PostPageListener(PostView postView) {
		this.postView = postView;
	}
	
	@Override
	public void onScreenChanged(int currentPage) {
		postView.setFacePage(currentPage);
	}
	
}
