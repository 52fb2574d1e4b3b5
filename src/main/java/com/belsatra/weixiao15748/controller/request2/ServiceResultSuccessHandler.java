/*
 * Parses the changeCard reply for CampusServiceController into a ResultEntity and passes it to the
 * callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful generic result responses used by CampusServiceController.
 */
class ServiceResultSuccessHandler implements Response.Listener<JSONObject>
{
	final CampusServiceController owner;
	final ResultCallback callback;

	ServiceResultSuccessHandler(CampusServiceController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		// A null reply is passed on as null rather than parsed, so the callback runs in both
		// cases.
		if (result != null) {
			// The whole body is parsed with no success-flag check, so the caller reads the outcome
			// from the entity's fields.
			ResultEntity resultEntity = JsonUtils.fromJson(
					result.toString(), ResultEntity.class);
			owner.notifyCallback(callback, resultEntity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
