/*
 * Error listener for CampusServiceController.pushNotification; any Volley failure reaches the
 * callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for generic result calls used by CampusServiceController (alt).
 */
class PushNotificationErrorHandler implements Response.ErrorListener
{
	final CampusServiceController owner;
	final ResultCallback callback;

	PushNotificationErrorHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so every failure cause looks the same to the caller.
		owner.notifyCallback(callback, null);
	}
}
