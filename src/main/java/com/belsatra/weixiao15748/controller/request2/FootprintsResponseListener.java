/*
 * Parses a footprints JSON reply into a FootprintsEntity and passes it, or null, to the stored
 * callback through SpaceController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;

import org.json.JSONObject;

class FootprintsResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	FootprintsResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// No success check is made and no ResultEntity branch exists, so any non-null reply goes
		// straight to getMessage.
		if (response != null) {
			// Only the part returned by getMessage is mapped to FootprintsEntity.
			FootprintsEntity data = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
					FootprintsEntity.class);

			dispatcher.notifyCallback(callback, data);
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
