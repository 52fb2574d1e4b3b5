/*
 * Success listener that records statistics event 12010 and forwards the whole response, parsed as
 * a ResultEntity, through the owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class ItemResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	ItemResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The event is recorded for every delivered response, successful or not, because no result
		// check comes before it.
		StatisticsManager.getInstance().report(12010);
		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
		owner.notifyCallback(callback, resultEntity);
	}
}
