package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that reports a failed group change to the callback as a null result.
 */
class GroupNullErrorListener implements Response.ErrorListener {
	final MessageController controller;
	final ResultCallback callback;

	GroupNullErrorListener(MessageController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		controller.notifyCallback(this.callback, null);
	}
}
