/*
 * Parses the full JSON reply of a single system-message delete into a ResultEntity and passes it
 * through the owner's notifyCallback. A server-side failure therefore reaches the callback as the
 * same entity type as a success.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteSuccessListener implements Response.Listener<JSONObject> {
	final SystemMessageController owner;
	final ResultCallback callback;

	DeleteSuccessListener(SystemMessageController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, result);
	}
}
