/*
 * Parses each successful Volley response for this request as a ResultEntity from its full JSON
 * text. The entity is then passed to the ResultCallback via the controller.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class DeleteEduinReplySuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        DeleteEduinReplySuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject response) {
        	// Unlike the other delete listeners there is no null guard; a null response would throw
        	// here.
        	ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
			// Delivery goes through controller.notifyCallback, the same path the error listener
			// uses when it sends null.
			controller.notifyCallback(callback, entity);
        }
    }
