/*
 * Turns a successful Volley response into an EduinRecordEntity and passes it to the ResultCallback
 * via the controller. A null body yields null.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;

import org.json.JSONObject;

class PatrolRecordSuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;


        PatrolRecordSuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject object) {
            if (object != null) {
                // controller.getMessage narrows the body first, so the record is parsed from the
                // extracted message rather than the full JSON.
                EduinRecordEntity result = JsonUtils.fromJson(controller.getMessage(object.toString()), EduinRecordEntity.class);
                controller.notifyCallback(callback, result);
            } else {
            	// The caller cannot tell this case apart from a network error, since both deliver
            	// null.
            	controller.notifyCallback(callback, null);
            }
        }
    }
