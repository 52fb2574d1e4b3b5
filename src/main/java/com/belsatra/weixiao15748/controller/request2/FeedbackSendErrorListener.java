/*
 * Runs when the feedback request fails at the network level. It marks the stored message
 * STATUS_RECEIVED (3), writes that status back with updateEntity and broadcasts the entity again.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

class FeedbackSendErrorListener implements Response.ErrorListener {
	final FeedbackController controller;
	final FeedbackEntity entity;

	FeedbackSendErrorListener(FeedbackController controller, FeedbackEntity entity) {
		this.controller = controller;
		this.entity = entity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		entity.status = FeedbackController.STATUS_RECEIVED;
		controller.updateEntity(entity);
		controller.notifyListeners(entity);
	}
}
