/*
 * Success path of setClassJoinPerm: every reply, successful or not, is parsed whole into a
 * ResultEntity for the caller to inspect.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultTrySuccessListener implements Response.Listener<JSONObject> {

	final MyClassController controller;
	final ResultCallback callback;
	
	ResultTrySuccessListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		try {
			ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
	        controller.notifyCallback(callback, resultEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
