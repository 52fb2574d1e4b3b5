package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole response as a ResultEntity whether the server reports success or not, leaving
 * the caller to check the result.
 */
class HomeworkRightResponseListener implements Response.Listener<JSONObject> {
	final ResultCallback callback;
	final ForumsController controller;

	HomeworkRightResponseListener(ForumsController controller, ResultCallback callback) {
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
