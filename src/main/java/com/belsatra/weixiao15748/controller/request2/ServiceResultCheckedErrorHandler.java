/*
 * Error listener for CampusServiceController.addNote; any Volley failure reaches the callback as
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for result calls used by CampusServiceController.
 */
class ServiceResultCheckedErrorHandler implements Response.ErrorListener
{
	final CampusServiceController owner;
	final ResultCallback callback;

	ServiceResultCheckedErrorHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so every failure cause looks alike to the caller.
		owner.notifyCallback(callback, null);
	}
}
