/*
 * Parses the deleteNote reply for CampusServiceController into a ResultEntity and passes it to the
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful result responses used by CampusServiceController.
 */
class ServiceResultLenientHandler implements Response.Listener<JSONObject>
{
	final CampusServiceController owner;
	final ResultCallback callback;

	ServiceResultLenientHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		// The whole body is parsed with no success-flag check, leaving the outcome to the caller;
		// result must be non-null here.
		ResultEntity resultEntity = JsonUtils.fromJson(
				result.toString(), ResultEntity.class);
		owner.notifyCallback(callback, resultEntity);
	}
}
