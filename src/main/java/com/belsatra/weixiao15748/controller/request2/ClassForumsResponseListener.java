package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassForumsListEntity;

import org.json.JSONObject;

/**
 * Parses the "message" part of a class-forum response into a ClassForumsListEntity without
 * checking for success first.
 */
class ClassForumsResponseListener implements Response.Listener<JSONObject> {
	final ResultCallback callback;
	final ForumsController controller;

	ClassForumsResponseListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response == null) {
			controller.notifyCallback(this.callback, null);
		} else {
			ClassForumsListEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), ClassForumsListEntity.class);
			controller.notifyCallback(this.callback, entity);
		}
	}
}
