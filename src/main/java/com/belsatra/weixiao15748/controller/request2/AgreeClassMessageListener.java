package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses every reply as a ResultEntity with no success check, so failures reach the callback as a
 * ResultEntity too.
 */
class AgreeClassMessageListener implements Response.Listener<JSONObject> {

	final MyClassController controller;
	final ResultCallback callback;
	
	AgreeClassMessageListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, resultEntity);
	}

}
