/*
 * Handles a JSON reply for body-main data and hands one of three values to the stored callback
 * through SpaceController. The dispatcher first judges the reply with isResultSuccess, then either
 * extracts its payload or keeps the whole reply as a failure record.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BodyMainEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class BodyMainOrResultResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	BodyMainOrResultResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			// On success only the part returned by getMessage is parsed as BodyMainEntity, not the
			// full reply.
			if (dispatcher.isResultSuccess(response.toString())) {
				BodyMainEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
						BodyMainEntity.class);

				dispatcher.notifyCallback(callback, data);
			} else {
				// On failure the whole reply becomes a ResultEntity, so the callback must tell the
				// two results apart by type.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			// A null reply yields null, the same value the paired error listener sends.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
