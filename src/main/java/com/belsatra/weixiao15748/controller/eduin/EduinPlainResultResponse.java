/*
 * Parses any non-null reply whole into a ResultEntity without consulting isResultSuccess, so
 * success and failure replies reach the callback as the same type. A null reply is passed on as
 * null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinPlainResultResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinPlainResultResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(response != null) {
			// The caller must read the outcome from fields of the ResultEntity itself.
			ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, result);
		}
		else {
            owner.notifyCallback(callback, null);
		}
	}
}
