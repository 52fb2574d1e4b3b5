package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BrowseNewsRecordEntity;

import org.json.JSONObject;

/**
 * Parses the message part without checking the result code, so a failed response is parsed as if
 * it were a record.
 */
class BrowseNewsRecordResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final ResultCallback callback;

	BrowseNewsRecordResponse(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		BrowseNewsRecordEntity entity = null;
		if (response != null) {
			String message = controller.getMessage(response.toString());
			entity = JsonUtils.fromJson(message, BrowseNewsRecordEntity.class);
		}

		controller.notifyCallback(callback, entity);
	}
}
