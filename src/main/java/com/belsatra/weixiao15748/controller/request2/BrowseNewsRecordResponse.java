/*
 * Volley success listener that turns a JSON reply into a BrowseNewsRecordEntity for the
 * controller's callback, using the controller's success test and message extraction on the reply's
 * string form.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BrowseNewsRecordEntity;

import org.json.JSONObject;

/**
 * Parses the message part of a successful response; a failed one hands the callback null.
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
		// The null check comes first, so toString is never called on a null reply.
		if (response != null && controller.isResultSuccess(response.toString())) {
			String message = controller.getMessage(response.toString());
			// getMessage works on the serialized reply text rather than on the JSONObject, so the
			// reply is serialized a second time here.
			entity = JsonUtils.fromJson(message, BrowseNewsRecordEntity.class);
		}

		controller.notifyCallback(callback, entity);
	}
}
