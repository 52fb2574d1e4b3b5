/*
 * Volley success listener that parses the message part of a non-null reply into a
 * BrowseRecordAllListEntity when the controller reports success; a null or unsuccessful reply
 * hands the callback null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordAllListEntity;

import org.json.JSONObject;

class BrowseRecordAllResponse implements Response.Listener<JSONObject> {
	final ForumsController controller;
	final ResultCallback callback;

	BrowseRecordAllResponse(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		BrowseRecordAllListEntity entity = null;
		if (response != null) {
			boolean success = controller.isResultSuccess(response.toString());
			if (success) {
				String message = controller.getMessage(response.toString());
				entity = JsonUtils.fromJson(message, BrowseRecordAllListEntity.class);
			}
		}

		// Runs whether or not parsing happened, so a null or unsuccessful reply still reaches the
		// callback, as null.
		controller.notifyCallback(callback, entity);
	}
}
