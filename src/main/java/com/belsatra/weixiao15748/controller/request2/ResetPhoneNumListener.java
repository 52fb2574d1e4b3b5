/*
 * Parses a successful Volley JSON reply into a ResultEntity using JsonUtils and hands it, with the
 * stored callback, to ClassManager.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResetPhoneNumListener implements Response.Listener<JSONObject> {

	final ClassManager owner;
	final ResultCallback callback;

	ResetPhoneNumListener(ClassManager owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// A null reply is sent on as a null entity, the same result the error listeners give on
		// failure.
		if (response != null) {
			final ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			owner.notifyCallback(callback, entity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
