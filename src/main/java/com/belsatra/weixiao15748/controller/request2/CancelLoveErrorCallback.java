/*
 * Error listener that reports any request failure to the caller as a null result through the
 * owning CircleApi; the VolleyError details are not passed on.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CancelLoveErrorCallback implements Response.ErrorListener {
	final CircleApi owner;
	final ResultCallback callback;

	CancelLoveErrorCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.notifyCallback(callback, null);
	}
}
