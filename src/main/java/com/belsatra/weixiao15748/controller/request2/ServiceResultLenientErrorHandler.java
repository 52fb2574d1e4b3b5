/*
 * Error listener for CampusServiceController.changeCard; any Volley failure reaches the callback
 * as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for result calls used by CampusServiceController.
 */
class ServiceResultLenientErrorHandler implements Response.ErrorListener
{
	final CampusServiceController owner;
	final ResultCallback callback;

	ServiceResultLenientErrorHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so the caller sees one null for every failure cause.
		owner.notifyCallback(callback, null);
	}
}
