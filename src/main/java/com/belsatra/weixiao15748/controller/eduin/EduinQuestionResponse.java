/*
 * Parses a question reply. Only a non-null reply that owner.isResultSuccess accepts has its
 * getMessage part turned into an EduinQuestionEntity for the callback.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;

import org.json.JSONObject;

class EduinQuestionResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinQuestionResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// The null test comes first, so with && toString is never called on a null reply.
		if(response != null && owner.isResultSuccess(response.toString())) {

            String json = owner.getMessage(response.toString());
			EduinQuestionEntity entity = JsonUtils.fromJson(json, EduinQuestionEntity.class);
            owner.notifyCallback(callback, entity);
		}
		else {
            // A missing reply and a failing one both end here as null, so unlike the handlers that
            // pass a ResultEntity, the caller never sees the server's failure result.
            owner.notifyCallback(callback, null);
		}
	}


}
