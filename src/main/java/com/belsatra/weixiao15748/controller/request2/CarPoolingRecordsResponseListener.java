/*
 * Handles the reply for getCarPoolingDetail. A reply that passes isResultSuccess has its "message"
 * string parsed as a list of LeaveSeeInformThePeopleEntity and sent to the callback. A failed
 * status, a blank or "{}" message, or an exception while reading or parsing sends null instead. A
 * null reply also sends null, through the else branch.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class CarPoolingRecordsResponseListener implements Response.Listener<JSONObject> {

	final CarPoolingController controller;
	final ResultCallback callback;

	CarPoolingRecordsResponseListener(CarPoolingController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		ArrayList result = null;

		if (response != null) {
			try {
				if (response != null && this.controller.isResultSuccess(response.toString())) {
					Type type = new CarPoolingRecordsTypeToken(this).getType();
					String message = response.getString("message");
					if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
						result = (ArrayList) JsonUtils.fromJson(message, type);
					}
				}
			} catch (Exception e) {
				// Catching here keeps the notifyCallback below reachable, so a malformed reply
				// still produces exactly one notification.
				e.printStackTrace();
			}

			this.controller.notifyCallback(this.callback, result);
		} else {
			this.controller.notifyCallback(this.callback, null);
		}
	}
}
