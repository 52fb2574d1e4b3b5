/*
 * Parses a successful Volley response into an EduinRecordEntity and forwards it to the caller's
 * ResultCallback via the controller. A null body is forwarded as null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;

import org.json.JSONObject;

class SupervisoryRecordSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;


        SupervisoryRecordSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // Only the message extracted by controller.getMessage is parsed, so top-level
                // response fields do not reach the entity.
                EduinRecordEntity result = JsonUtils.fromJson(controller.getMessage(object.toString()), EduinRecordEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// This null matches the result delivered by the paired error listener.
            	controller.notifyCallback(callback, null);
            }
        }
    }
