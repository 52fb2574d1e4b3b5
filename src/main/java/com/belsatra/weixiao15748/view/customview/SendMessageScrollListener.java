/*
 * Passes the page index reported by the emoji ScrollLayoutFace on to SendMessageView.setFacePage.
 */
package com.belsatra.weixiao15748.view.customview;

class SendMessageScrollListener implements ScrollLayoutFace.ScrollListener {
	final SendMessageView sendMessageView;
	
	SendMessageScrollListener(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
	public void onScreenChanged(int page) {
		sendMessageView.setFacePage(page);
	}
	
}
