/*
 * Parses the message part of a teacherCheckInRecord reply into a CheckInCalendarDetailEntity and
 * passes it to the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarDetailEntity;

import org.json.JSONObject;

/**
 * Handles successful calendar detail responses used by CampusServiceController.
 */
class CheckInCalendarDetailSuccessHandler implements Response.Listener<JSONObject>
{
	final CampusServiceController owner;
	final ResultCallback callback;

	CheckInCalendarDetailSuccessHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		// No isResultSuccess check is made, so a failure envelope also goes to the entity parser;
		// result must be non-null because toString is called on it directly.
		CheckInCalendarDetailEntity entity = JsonUtils.fromJson(
				owner.getMessage(result.toString()), CheckInCalendarDetailEntity.class);
		owner.notifyCallback(callback, entity);
	}
}
