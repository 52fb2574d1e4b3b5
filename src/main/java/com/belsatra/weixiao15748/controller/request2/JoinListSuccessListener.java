/*
 * Handles the reply to a join-by-code request. On a success flag it parses the message field into
 * a List<JoinClassEntity>; on a failure flag it parses the whole reply into ResultEntity and
 * delivers that instead.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class JoinListSuccessListener implements Response.Listener<JSONObject> {

	final MyClassController controller;
	final ResultCallback callback;
	
	JoinListSuccessListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		List<JoinClassEntity> resultEntity = null;
		try {
			// A failure reply is delivered as ResultEntity and returns early, so the final notify
			// below runs only after the success branch or an exception.
			if (controller.isResultSuccess(response.toString())) {
				try {
					resultEntity = JsonUtils.fromJson(response.getString("message"), new JoinClassListTypeToken(this).getType());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				ResultEntity failure = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, failure);
                return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        controller.notifyCallback(callback, resultEntity);
	}
	
}
