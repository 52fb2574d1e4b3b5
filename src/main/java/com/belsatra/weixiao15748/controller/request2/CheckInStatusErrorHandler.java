/*
 * Error listener for CampusServiceController.checkInStatus; any Volley failure reaches the
 * callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for check-in status calls used by CampusServiceController.
 */
class CheckInStatusErrorHandler implements Response.ErrorListener
{
	final CampusServiceController owner;
	final ResultCallback callback;

	CheckInStatusErrorHandler(CampusServiceController owner, ResultCallback callback)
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
