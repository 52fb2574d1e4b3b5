/*
 * Success listener that records statistics event 12003 for every delivered response and then
 * forwards it, parsed whole as a ResultEntity, through the owner to the caller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class ReplyResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	ReplyResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		StatisticsManager.getInstance().report(12003);
		// No success check is made, so failed results reach the caller in the same ResultEntity
		// form.
		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, resultEntity);
	}
}
