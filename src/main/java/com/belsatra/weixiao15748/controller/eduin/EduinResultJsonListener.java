/*
 * Parses every reply whole into a ResultEntity and passes it to the callback through
 * owner.notifyCallback. There is no isResultSuccess check, so the caller reads success or failure
 * from the entity.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinResultJsonListener implements Response.Listener<JSONObject> {
	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinResultJsonListener(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// Expects a non-null response, because toString is called on it directly.
		ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(callback, result);
	}


}
