/*
 * Parses a response body as a ResultEntity and sends it through the loader's notifyCallback. A
 * null response sends null. There is no success-code check, so failures arrive as ResultEntity
 * objects too.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityCallback implements Response.Listener<JSONObject> {

	final CircleApi loader;
	final ResultCallback listener;

	ResultEntityCallback(CircleApi loader, ResultCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			this.loader.notifyCallback(listener, result);
		} else {
			this.loader.notifyCallback(listener, null);
		}
	}
}
