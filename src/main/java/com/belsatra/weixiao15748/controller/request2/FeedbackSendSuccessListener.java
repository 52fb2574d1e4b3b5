/*
 * Handles the server's answer to a feedback send. The result code decides the message's new
 * status, which is saved with updateEntity and then broadcast to listeners.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;

import org.json.JSONObject;

class FeedbackSendSuccessListener implements Response.Listener<JSONObject> {
	final FeedbackController controller;
	final FeedbackEntity entity;

	FeedbackSendSuccessListener(FeedbackController controller, FeedbackEntity entity) {
		this.controller = controller;
		this.entity = entity;
	}

	/**
	 * A refused send ends with the same status, 3, that FeedbackSendErrorListener writes for a
	 * network failure.
	 */
	@Override
	public void onResponse(JSONObject response) {
		// Status 2 (STATUS_FAILED) shows as sent and 3 (STATUS_RECEIVED) as failed, so a refused send is 3.
		entity.status = controller.isResultSuccess(response.toString()) ? FeedbackController.STATUS_FAILED : FeedbackController.STATUS_RECEIVED;
		controller.updateEntity(entity);
		controller.notifyListeners(entity);
	}
}
