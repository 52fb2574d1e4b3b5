/*
 * Parses a successful Volley JSON reply into a BindResultEntity with JsonUtils and hands it, with
 * the stored callback, to ClassManager.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BindResultEntity;

import org.json.JSONObject;

class UpdateStudentProfileListener implements Response.Listener<JSONObject> {

	final ClassManager owner;
	final ResultCallback callback;

	UpdateStudentProfileListener(ClassManager owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// A null reply is passed on as a null entity, the same value the error listeners send on
		// failure.
		if (response != null) {
			final BindResultEntity entity = JsonUtils.fromJson(response.toString(), BindResultEntity.class);
			owner.notifyCallback(callback, entity);
		} else {
			owner.notifyCallback(callback, null);
		}
	}
}
