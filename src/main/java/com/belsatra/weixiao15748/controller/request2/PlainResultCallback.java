/*
 * Success listener that parses the complete response into a ResultEntity and forwards it to the
 * caller through the owning CircleApi, with no success check, caching or statistics.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class PlainResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	PlainResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, resultEntity);
	}
}
