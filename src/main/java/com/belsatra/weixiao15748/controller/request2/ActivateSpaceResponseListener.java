package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Parses the whole reply as ResultEntity with no success check, so callers read the outcome from
 * its fields.
 */
class ActivateSpaceResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	ActivateSpaceResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			ResultEntity data = JsonUtils.fromJson(response.toString(),
					ResultEntity.class);
			
			dispatcher.notifyCallback(callback, data);
		} else {
			// A null response gives null instead of an empty ResultEntity.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
