/*
 * Volley error listener that drops the VolleyError and reports the failure to the controller's
 * callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReplyErrorListener implements Response.ErrorListener {
	final ForumsController controller;
	final ResultCallback callback;

	ReplyErrorListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The callback receives no error detail, only null.
		controller.notifyCallback(callback, null);
	}
}
