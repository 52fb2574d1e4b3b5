/*
 * Error handler for the carPoolingReject request made by cancelCarPooling. Any Volley error
 * reaches the caller's callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarPoolingCancelErrorListener implements Response.ErrorListener {

	final CarPoolingController controller;
	final ResultCallback callback;

	CarPoolingCancelErrorListener(CarPoolingController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.controller.notifyCallback(this.callback, null);
	}
}
