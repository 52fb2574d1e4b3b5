/*
 * Success listener that records statistics event 12004 and then passes the full response, parsed
 * as a ResultEntity, to the caller through the owning CircleApi.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class KeyResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	KeyResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		StatisticsManager.getInstance().report(12004);
		// The whole response string is parsed here, not the owner's extracted message.
		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, resultEntity);
	}
}
