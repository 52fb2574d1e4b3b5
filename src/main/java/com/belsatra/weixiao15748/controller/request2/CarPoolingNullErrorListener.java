package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for carpooling detail results.
 */
class CarPoolingNullErrorListener implements Response.ErrorListener
{
	final CarPoolingController owner;
	final ResultCallback callback;

	CarPoolingNullErrorListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// Network failures give the callback null, the same value as a null response, so callers
		// cannot tell them apart.
		owner.notifyCallback(callback, null);
	}
}
