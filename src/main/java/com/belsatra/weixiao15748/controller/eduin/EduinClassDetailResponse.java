/*
 * Turns a Volley JSON reply for class detail into a callback result. When the owner's
 * isResultSuccess accepts the reply text, the string from owner.getMessage is parsed into an
 * EduinClassDetailEntity. Otherwise the whole reply is parsed as a ResultEntity. Either object
 * goes to the caller through owner.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinClassDetailResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinClassDetailResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(owner.isResultSuccess(response.toString())) {
			//操作成功
            String json = owner.getMessage(response.toString());
			EduinClassDetailEntity entity = JsonUtils.fromJson(json, EduinClassDetailEntity.class);
            owner.notifyCallback(callback, entity);
		} else {
			// The failure branch parses the full reply text, while the success branch parses only
			// the part owner.getMessage returns.
			ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, result);
		}
	}


}
