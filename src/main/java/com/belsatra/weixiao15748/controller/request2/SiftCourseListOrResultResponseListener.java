/*
 * Handles a JSON reply for a sift-course list and gives the stored callback a List, a ResultEntity
 * or null through SpaceController.notifyCallback. The dispatcher's isResultSuccess decides between
 * parsing the extracted payload and keeping the whole reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class SiftCourseListOrResultResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	SiftCourseListOrResultResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (dispatcher.isResultSuccess(response.toString())) {
				// SiftCourseListTypeToken carries List<SiftCourseEntity>, so Gson builds typed
				// elements despite the List<?> variable.
				Type type = new SiftCourseListTypeToken(this).getType();
				// The text parsed here is the getMessage payload, not the full reply.
				List<?> data = JsonUtils.fromJson(
						dispatcher.getMessage(response.toString()), type);
				dispatcher.notifyCallback(callback, data);
			} else {
				// A failing reply is parsed whole as ResultEntity, so the callback must check
				// whether it received a list.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
