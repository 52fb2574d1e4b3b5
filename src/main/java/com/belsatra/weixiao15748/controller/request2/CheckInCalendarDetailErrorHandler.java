/*
 * Error listener for CampusServiceController.teacherCheckInRecord; any Volley failure reaches the
 * callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles errors for calendar detail calls used by CampusServiceController.
 */
class CheckInCalendarDetailErrorHandler implements Response.ErrorListener
{
	final CampusServiceController owner;
	final ResultCallback callback;

	CheckInCalendarDetailErrorHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		// The VolleyError is dropped, so every failure looks the same to the caller whatever its
		// cause.
		owner.notifyCallback(callback, null);
	}
}
