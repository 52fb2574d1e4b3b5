/*
 * Success path of classDetail. A reply flagged as success is passed on as its raw JSON string,
 * unparsed, while a failure reply is parsed into ResultEntity, so callers must check the result's
 * type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ObjectSuccessListener implements Response.Listener<JSONObject> {

	final MyClassController controller;
	final ResultCallback callback;
	
	ObjectSuccessListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (controller.isResultSuccess(response.toString())) {
	        // The whole reply text is passed on, including its status fields, not only the message
	        // part.
	        controller.notifyCallback(callback, response.toString());
		} else {
    		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, resultEntity);
		}
	}
	
}
