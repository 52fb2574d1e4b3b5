/*
 * Success listener that forwards a non-null response parsed whole into a ResultEntity, or null
 * when the response is null, through the owner; it performs no success check, caching or
 * statistics.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class SimpleResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	SimpleResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			owner.notifyCallback(callback, resultEntity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
