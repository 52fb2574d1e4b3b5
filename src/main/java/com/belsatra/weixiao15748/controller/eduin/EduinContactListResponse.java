/*
 * Maps a contact-list reply to a callback result in three cases. A null reply yields null. A reply
 * that owner.isResultSuccess accepts is parsed whole into an EduinContactListEntity. Any other
 * reply is parsed whole into a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinContactListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class EduinContactListResponse implements Response.Listener<JSONObject> {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinContactListResponse(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if(response != null) {
            if(owner.isResultSuccess(response.toString())) {
                // The entire reply text is parsed here, not the owner.getMessage part, so
                // EduinContactListEntity has to match the reply's top-level shape.
                EduinContactListEntity eduinTeacherListEntity = JsonUtils.fromJson(response.toString(), EduinContactListEntity.class);
                owner.notifyCallback(callback, eduinTeacherListEntity);
            } else {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                owner.notifyCallback(callback, result);
            }
		} else {
            owner.notifyCallback(callback, null);
		}
	}

}
