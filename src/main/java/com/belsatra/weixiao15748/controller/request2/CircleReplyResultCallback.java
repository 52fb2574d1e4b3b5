/*
 * Success listener for a reply request that parses a successful response into a CircleReplyEntity
 * and an unsuccessful one into a ResultEntity, forwarding either through the owner; a null
 * response is forwarded as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleReplyEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class CircleReplyResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	CircleReplyResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (owner.isResultSuccess(response.toString())) {
				// The statistics event is recorded only for a successful result, and before
				// parsing, so error responses and null responses are never counted.
				StatisticsManager.getInstance().report(12002);
				CircleReplyEntity replyEntity = JsonUtils.fromJson(owner.getMessage(response.toString()),
						CircleReplyEntity.class);
				owner.notifyCallback(callback, replyEntity);
			} else { // 错误返回值也交给业务层处理
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				owner.notifyCallback(callback, resultEntity);
			}
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
