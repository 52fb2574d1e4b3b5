package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Yields a GroupChatProfileEntity built from the "message" part on success, or the whole body as a
 * ResultEntity on server failure.
 */
class GroupChatProfileResponseListener implements Response.Listener<JSONObject> {
	final ResultCallback callback;
	final MessageController controller;

	GroupChatProfileResponseListener(MessageController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (controller.isResultSuccess(response.toString())) {
				GroupChatProfileEntity groupChatProfileEntity = JsonUtils.fromJson(controller.getMessage(response.toString()), GroupChatProfileEntity.class);
				controller.notifyCallback(this.callback, groupChatProfileEntity);
			} else {
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				controller.notifyCallback(this.callback, resultEntity);
			}
		} else {
			controller.notifyCallback(this.callback, null);
		}
	}
}
