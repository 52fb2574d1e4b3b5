/*
 * Success listener that builds a CircleMessageListEntity from the owner's extracted message when
 * the result succeeds, or parses the whole response into a ResultEntity when it does not.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleMessageListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CircleMessageListCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	CircleMessageListCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (owner.isResultSuccess(response.toString())) {
				CircleMessageListEntity messageListEntity = JsonUtils.fromJson(owner.getMessage(response.toString()),
						CircleMessageListEntity.class);
				owner.notifyCallback(callback, messageListEntity);
			} else { // 错误返回值也交给业务层处理
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				owner.notifyCallback(callback, resultEntity);
			}
		} else {
			// A null response still triggers the callback, with null, so every branch of this
			// method answers the caller.
			owner.notifyCallback(callback, null);
		}
	}
}
