/*
 * Handles a JSON reply for the newer space status, sending the stored callback a
 * SpaceStatusNewEntity, a ResultEntity or null through SpaceController.notifyCallback. The
 * dispatcher's isResultSuccess decides which parse runs.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceStatusNewEntity;

import org.json.JSONObject;

class SpaceStatusNewOrResultResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	SpaceStatusNewOrResultResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// Success is judged on the full reply text before any parsing is done.
			if (dispatcher.isResultSuccess(response.toString())) {
				// Only the part returned by getMessage is mapped to SpaceStatusNewEntity.
				SpaceStatusNewEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
						SpaceStatusNewEntity.class);

				dispatcher.notifyCallback(callback, data);
			} else {
				// A failing reply is parsed whole as ResultEntity, so the callback checks which
				// type arrived.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			// A null reply skips parsing and is forwarded as null.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
