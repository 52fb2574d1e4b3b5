package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole response into a ResultEntity whatever the result code; a null response gives a
 * null entity.
 */
class DeleteForumResponseHandler implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final ResultCallback callback;

	DeleteForumResponseHandler(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ResultEntity entity = null;
		if (response != null) {
			entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		}

		controller.notifyCallback(callback, entity);
	}
}
