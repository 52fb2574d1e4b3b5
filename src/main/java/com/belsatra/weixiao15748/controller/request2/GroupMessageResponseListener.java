package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the group list response whole as a ResultEntity, with no success check, so the caller
 * inspects the result itself.
 */
class GroupMessageResponseListener implements Response.Listener<JSONObject> {
	final MessageController controller;
	final ResultCallback callback;

	GroupMessageResponseListener(MessageController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			controller.notifyCallback(this.callback, entity);
		} else {
			controller.notifyCallback(this.callback, null);
		}
	}
}
