/*
 * Carries one listener and one entity, so FeedbackController.notifyListeners can post the
 * onFeedback call to its handler instead of calling it directly.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

class FeedbackNotifyRunnable implements Runnable {
	final FeedbackController controller;
	final FeedbackController.FeedbackListener listener;
	final FeedbackEntity entity;

	FeedbackNotifyRunnable(FeedbackController controller, FeedbackController.FeedbackListener listener,
			FeedbackEntity entity) {
		this.controller = controller;
		this.listener = listener;
		this.entity = entity;
	}

	@Override
	public void run() {
		listener.onFeedback(entity);
	}
}
