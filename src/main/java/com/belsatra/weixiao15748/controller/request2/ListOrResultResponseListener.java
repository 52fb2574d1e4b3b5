/*
 * Handles a JSON reply for a list request sent through HomeworkController rather than
 * SpaceController, passing a List, a ResultEntity or null to the stored callback.
 * HomeworkController supplies the success check, the payload extraction and the delivery.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ListOrResultResponseListener implements Response.Listener<JSONObject> {

	final HomeworkController dispatcher;
	final ResultCallback callback;

	ListOrResultResponseListener(HomeworkController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (dispatcher.isResultSuccess(response.toString())) {
				// BureauDepartmentListTypeToken provides the parameterized list type, so the
				// element type comes from that token and not from this class.
				Type type = new BureauDepartmentListTypeToken(this).getType();
				// Only the payload returned by getMessage is parsed into the list.
				List<?> data = JsonUtils.fromJson(
						dispatcher.getMessage(response.toString()), type);
				dispatcher.notifyCallback(callback, data);
			} else {
				// A reply that fails isResultSuccess is kept whole as ResultEntity, giving the
				// callback a non-list value to detect.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
