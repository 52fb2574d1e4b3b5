/*
 * Turns a carpooling application list reply into a callback result through CarPoolingController. A
 * success envelope yields the list parsed from its message part, a failure envelope yields the
 * whole body as a ResultEntity, and a null reply yields null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Handles successful carpooling application list results.
 */
class CarpoolingApplicationListSuccessListener implements Response.Listener<JSONObject>
{
	final CarPoolingController owner;
	final ResultCallback callback;

	CarpoolingApplicationListSuccessListener(CarPoolingController owner, ResultCallback callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject result)
	{
		CarPoolingApplicationListEntity list = null;

		if (result != null) {
			if (owner.isResultSuccess(result.toString())) {
				list = JsonUtils.fromJson(
						owner.getMessage(result.toString()), CarPoolingApplicationListEntity.class);
			} else {
				ResultEntity error = JsonUtils.fromJson(
						result.toString(), ResultEntity.class);
				owner.notifyCallback(callback, error);
				// Returning here makes the callback fire exactly once; without it the failure
				// entity would be followed by a second, null notification.
				return;
			}
		}

		owner.notifyCallback(callback, list);
	}
}
