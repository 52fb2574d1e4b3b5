/*
 * Parses the whole parenthood-list reply into ParenthoodListEntity and passes it on. There is no
 * success check, so a failure reply also reaches the callback as a ParenthoodListEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ParenthoodListEntity;

import org.json.JSONObject;

class ParenthoodSuccessListener implements Response.Listener<JSONObject> {

	final MyClassController controller;
	final ResultCallback callback;
	
	ParenthoodSuccessListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
        ParenthoodListEntity resultEntity = JsonUtils.fromJson(response.toString(), ParenthoodListEntity.class);
        controller.notifyCallback(callback, resultEntity);
	}
	
}
