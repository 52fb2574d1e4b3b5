/*
 * Handles a JSON reply for score details, sending the stored callback a GrowthMainEntity, a
 * ResultEntity or null through SpaceController.notifyCallback. The branch is picked by the
 * dispatcher's isResultSuccess.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.GrowthMainEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ScoresDetailResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	ScoresDetailResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// Success is judged on the full reply text before any parsing.
			if (dispatcher.isResultSuccess(response.toString())) {
				// The extracted payload is mapped to GrowthMainEntity, the same type the
				// growth-main listener produces.
				GrowthMainEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
						GrowthMainEntity.class);

				dispatcher.notifyCallback(callback, data);
			} else {
				// A failing reply is parsed whole as ResultEntity, so the callback tells outcomes
				// apart by type.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			// A null reply becomes a null result.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
