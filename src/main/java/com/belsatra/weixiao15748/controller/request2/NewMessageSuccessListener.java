/*
 * Turns a new-message reply into a SystemMessageNewEntity by extracting the message payload with
 * the owner's getMessage and parsing it. It then hands the entity to notifyCallback; unlike the
 * list listener, it runs no isResultSuccess check first.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.SystemMessageNewEntity;

import org.json.JSONObject;

class NewMessageSuccessListener implements Response.Listener<JSONObject> {
	final SystemMessageController owner;
	final ResultCallback callback;

	NewMessageSuccessListener(SystemMessageController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		JSONObject json = response;
		SystemMessageNewEntity result =  JsonUtils.fromJson(owner.getMessage(json.toString()), SystemMessageNewEntity.class);
		owner.notifyCallback(callback, result);
	}

}
