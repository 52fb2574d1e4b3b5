/*
 * Converts a successful Volley response into an EduinRecordEntity and hands it to the
 * ResultCallback through the controller. A null body produces null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;

import org.json.JSONObject;

class SteeringAttendanceSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;


        SteeringAttendanceSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // The entity is parsed from controller.getMessage's output rather than the raw
                // body. The record fields are therefore read from the extracted message.
                EduinRecordEntity result = JsonUtils.fromJson(controller.getMessage(object.toString()), EduinRecordEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// A null result here looks the same to the caller as a request failure.
            	controller.notifyCallback(callback, null);
            }
        }
    }
