/*
 * Tags a reply with the request type it was created for, so CircleActivity.handleResult can tell
 * requests apart; the result itself is passed through unchanged.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class CircleDataCallback implements ResultCallback {
	final CircleActivity activity;
	final int requestType;

	CircleDataCallback(CircleActivity activity, int requestType) {
		this.activity = activity;
		this.requestType = requestType;
	}

	@Override
	public void onCallback(Object result) {
		activity.handleResult(requestType, result);
	}
}
