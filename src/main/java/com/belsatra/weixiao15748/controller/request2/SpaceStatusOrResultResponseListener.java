/*
 * Handles a JSON reply for space status, sending the stored callback a SpaceStatusEntity, a
 * ResultEntity or null through SpaceController.notifyCallback. The branch is chosen by the
 * dispatcher's isResultSuccess on the reply text.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceStatusEntity;

import org.json.JSONObject;

class SpaceStatusOrResultResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	SpaceStatusOrResultResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (dispatcher.isResultSuccess(response.toString())) {
				// On success the payload from getMessage, not the whole reply, is mapped to
				// SpaceStatusEntity.
				SpaceStatusEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
						SpaceStatusEntity.class);

				dispatcher.notifyCallback(callback, data);
			} else {
				// On failure the full reply becomes a ResultEntity, so the callback must tell the
				// result types apart.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			// A null reply reaches the callback as null.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
