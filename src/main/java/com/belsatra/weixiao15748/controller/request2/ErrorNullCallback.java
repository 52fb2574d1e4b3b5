/*
 * Error listener that forwards null to the caller through the owning CircleApi for every failure,
 * discarding the VolleyError it receives.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNullCallback implements Response.ErrorListener {
	final CircleApi owner;
	final ResultCallback callback;

	ErrorNullCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.notifyCallback(callback, null);
	}
}
