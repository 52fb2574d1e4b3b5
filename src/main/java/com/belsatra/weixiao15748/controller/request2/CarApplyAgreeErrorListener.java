package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for generic result responses.
 */
class CarApplyAgreeErrorListener implements Response.ErrorListener
{
	final CarPoolingController owner;
	final ResultCallback callback;

	CarApplyAgreeErrorListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// Any error is reported as null, with the VolleyError dropped.
		owner.notifyCallback(callback, null);
	}
}
