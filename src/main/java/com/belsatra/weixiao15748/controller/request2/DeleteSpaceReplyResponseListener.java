/*
 * Passes the reply to a space-deletion request to the stored callback through
 * SpaceController.notifyCallback, as a ResultEntity or as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Same as ActivateSpaceResponseListener: the full reply is parsed as ResultEntity with no success check.
 */
class DeleteSpaceReplyResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	DeleteSpaceReplyResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		// Only a null reply skips parsing; every non-null reply is parsed in full, whatever its
		// outcome, so the callback receives a ResultEntity even when the server reports a failure.
		if (response != null) {
			ResultEntity data = JsonUtils.fromJson(response.toString(),
					ResultEntity.class);
			
			dispatcher.notifyCallback(callback, data);
		} else {
			// A null reply reaches the callback as null, not as an empty ResultEntity.
			dispatcher.notifyCallback(callback, null);
		}
	}
}
