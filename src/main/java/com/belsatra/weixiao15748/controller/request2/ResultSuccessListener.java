/*
 * Success path for SystemMessageController.requestResult: the entire JSON reply is parsed into a
 * ResultEntity and passed to the owner's notifyCallback, whatever status it carries. Callers
 * therefore read success or failure from the entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultSuccessListener implements Response.Listener<JSONObject> {
	final SystemMessageController owner;
	final ResultCallback callback;

	ResultSuccessListener(SystemMessageController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, result);
	}

}
