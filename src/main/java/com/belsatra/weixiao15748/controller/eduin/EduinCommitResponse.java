/*
 * Forwards the reply to a commit request. A non-null reply is logged at debug level, and the
 * string owner.getMessage takes from it goes to the callback. A null reply gives the callback
 * null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class EduinCommitResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinCommitResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(response != null) {
			LogUtils.d("EduinController", "requestCommit SUCCESS  RES="+response.toString());
			String msg = owner.getMessage(response.toString());
            owner.notifyCallback(callback, msg);
		}
		else {
            // The callback therefore gets null instead of a message string when no reply object
            // arrived.
            owner.notifyCallback(callback, null);
		}
	}

}
