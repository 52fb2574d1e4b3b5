/*
 * Turns a failed Volley request into a null result for the controller's callback, and the
 * VolleyError itself is dropped.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class BrowseAllErrorListener implements Response.ErrorListener {
	/**
	 * The controller and the callback are kept so the failure can be routed back through
	 * controller.notifyCallback.
	 */
	final ForumsController controller;
	final ResultCallback callback;

	BrowseAllErrorListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		controller.notifyCallback(callback, null);
	}
}
