/*
 * Chooses the result type based on controller.isResultSuccess applied to the body text. When it
 * accepts the text, the extracted message becomes a SpaceReplyEntity. Otherwise the full body
 * becomes a ResultEntity, so the callback receives one of two types.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;

import org.json.JSONObject;

class SpaceReplySuccessListener implements Response.Listener<JSONObject> {
		
		final EduinController controller;
		final ResultCallback callback;

        SpaceReplySuccessListener(EduinController controller, ResultCallback callback) {
        	this.controller = controller;
        	this.callback = callback;
        }

        @Override
        public void onResponse(JSONObject response) {
        	
        	String result = response.toString();
			// The caller must check which type arrived, because both branches report through the
			// same callback.
			if (controller.isResultSuccess(result)){
				SpaceReplyEntity entity = JsonUtils.fromJson(controller.getMessage(response.toString()), SpaceReplyEntity.class);
				controller.notifyCallback(callback, entity);
			}
			else{
				// The whole body is parsed here, so top-level result fields reach the caller
				// instead of the extracted message.
				ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				controller.notifyCallback(callback, entity);
			}
        }
    }
