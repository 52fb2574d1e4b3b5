/*
 * Success handler for getCarPoolingApplicationPage. It parses the string that getMessage extracts
 * from the reply as a CarPoolingApplicationListEntity and passes it to the callback. It passes
 * null instead when the reply itself is null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

import org.json.JSONObject;

class CarPoolingApplicationListResponseListener implements Response.Listener<JSONObject> {

	final CarPoolingController controller;
	final ResultCallback callback;

	CarPoolingApplicationListResponseListener(CarPoolingController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// The reply's status is not consulted here, so whatever getMessage returns for any
			// reply is parsed as the entity.
			CarPoolingApplicationListEntity result = JsonUtils.fromJson(this.controller.getMessage(response.toString()), CarPoolingApplicationListEntity.class);
			this.controller.notifyCallback(this.callback, result);
		} else {
			this.controller.notifyCallback(this.callback, null);
		}

	}
}
