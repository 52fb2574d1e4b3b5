/*
 * Parses each non-null Volley response as a ResultEntity and forwards it to the ResultCallback via
 * the controller. A null response is forwarded as null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteClassVisitSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        DeleteClassVisitSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // The full JSON text is parsed here, unlike the record listeners, which parse only
                // the extracted message.
                ResultEntity result = JsonUtils.fromJson(object.toString(), ResultEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// A null body produces the same null result the error listener sends.
            	controller.notifyCallback(callback, null);
            }
        }
    }
