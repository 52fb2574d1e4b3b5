package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Turns a homework-content response into a HomeworkContentEntity on success, or a ResultEntity
 * carrying the server's failure.
 */
class ForumsHomeworkContentListener implements Response.Listener<JSONObject> {
	final ResultCallback callback;
	final ForumsController controller;

	ForumsHomeworkContentListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// On success only the "message" part is parsed; on failure the whole response is
			// parsed so the error fields are kept.
			if (controller.isResultSuccess(response.toString())) {
				HomeworkContentEntity homeworkEntity = JsonUtils.fromJson(controller.getMessage(response.toString()), HomeworkContentEntity.class);
				controller.notifyCallback(this.callback, homeworkEntity);
			} else {
				ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
				controller.notifyCallback(this.callback, resultEntity);
			}
		} else {
			controller.notifyCallback(this.callback, null);
		}
	}
}
