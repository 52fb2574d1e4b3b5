/*
 * Success listener that, for a non-null response, records statistics event 12011 and forwards the
 * response parsed as a ResultEntity; a null response skips the event and is forwarded as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class OptionalResultCallback implements Response.Listener<JSONObject> {
	final CircleApi owner;
	final ResultCallback callback;

	OptionalResultCallback(CircleApi owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// Recording sits inside the null check, so only delivered responses are counted.
			StatisticsManager.getInstance().report(12011);
			ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			owner.notifyCallback(callback, resultEntity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
