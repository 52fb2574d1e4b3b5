/*
 * Turns a successful Volley response into a ResultEntity and hands it to the caller's
 * ResultCallback through the controller. A null body is passed on as null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteClassPatrolSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        DeleteClassPatrolSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // The whole body is parsed, not the part returned by controller.getMessage, so
                // top-level fields reach the ResultEntity.
                ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// Sending null here gives the caller the same result as the paired error listener.
            	controller.notifyCallback(callback, null);
            }
        }
    }
