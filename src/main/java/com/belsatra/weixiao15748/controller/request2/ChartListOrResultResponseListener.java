/*
 * Handles a JSON reply for a chart list, sending the callback a List, a ResultEntity or null
 * through SpaceController.notifyCallback. Success is decided by the dispatcher's isResultSuccess,
 * and only the extracted message is parsed on that path.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ChartListOrResultResponseListener implements Response.Listener<JSONObject> {

	final SpaceController dispatcher;
	final ResultCallback callback;

	ChartListOrResultResponseListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		if (response != null) {
			if (dispatcher.isResultSuccess(response.toString())) {
				// ChartListTypeToken supplies the full List<ChartEntity> type, so Gson can build
				// ChartEntity elements instead of untyped ones.
				Type type = new ChartListTypeToken(this).getType();
				// The payload from getMessage is parsed, not the whole reply text.
				List<?> data = JsonUtils.fromJson(
						dispatcher.getMessage(response.toString()), type);
				dispatcher.notifyCallback(callback, data);
			} else {
				// A reply that fails the check is kept whole as a ResultEntity, giving the
				// callback a non-list value to test for.
				ResultEntity data = JsonUtils.fromJson(response.toString(),
						ResultEntity.class);

				dispatcher.notifyCallback(callback, data);
			}
		} else {
			dispatcher.notifyCallback(callback, null);
		}
	}
}
