/*
 * Volley error listener that reports a failed CarPoolingController request to its callback as
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for generic result responses (alternate instance).
 */
class RemoveCarApplyErrorListener implements Response.ErrorListener
{
	final CarPoolingController owner;
	final ResultCallback callback;

	RemoveCarApplyErrorListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so the caller cannot tell one failure cause from another.
		owner.notifyCallback(callback, null);
	}
}
