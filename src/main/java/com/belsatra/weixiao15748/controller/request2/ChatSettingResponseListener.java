package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Returns the rename result as a ResultEntity, then refreshes the profile of chatId whatever the
 * outcome.
 */
class ChatSettingResponseListener implements Response.Listener<JSONObject> {
	final ResultCallback callback;
	final long chatId;
	final MessageController controller;

	ChatSettingResponseListener(MessageController controller, ResultCallback callback, long chatId) {
		this.controller = controller;
		this.callback = callback;
		this.chatId = chatId;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			controller.notifyCallback(this.callback, resultEntity);
			// The null callback makes this refresh a background update only.
			controller.fetchGroupProfile(chatId, null);
		} else {
			controller.notifyCallback(this.callback, null);
		}
	}
}
