/*
 * Error side of classThread. Every Volley failure reaches the callback as a null result, the same
 * value ForumsListSuccessListener sends for an unsuccessful result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ForumsListErrorListener implements Response.ErrorListener {
	final ForumsController controller;
	final ResultCallback listener;

	ForumsListErrorListener(ForumsController controller, ResultCallback listener) {
		this.controller = controller;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		controller.notifyCallback(listener, null);
	}
}
