/*
 * Parses the message part of a checkInStatus reply into a CheckInStatusEntity and hands it to the
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CheckInStatusEntity;

import org.json.JSONObject;

/**
 * Handles successful check-in status responses used by CampusServiceController.
 */
class CheckInStatusSuccessHandler implements Response.Listener<JSONObject>
{
	final CampusServiceController owner;
	final ResultCallback callback;

	CheckInStatusSuccessHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		// There is no success-flag check, so failure envelopes are parsed the same way; result
		// must be non-null since toString is called on it directly.
		CheckInStatusEntity entity = JsonUtils.fromJson(
				owner.getMessage(result.toString()), CheckInStatusEntity.class);
		owner.notifyCallback(callback, entity);
	}
}
