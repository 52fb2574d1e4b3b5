/*
 * Converts a non-null Volley response body into a ResultEntity and passes it to the caller's
 * callback through the controller. A null body is passed through as null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteSuperviseSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        DeleteSuperviseSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // The entire response string is parsed, so top-level result fields are available
                // to the callback.
                ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// This matches the null result the paired error listener delivers.
            	controller.notifyCallback(callback, null);
            }
        }
    }
