package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every request error reaches the callback as null, the same as a null response.
 */
class ChartSiftErrorListener implements Response.ErrorListener {

	final SpaceController dispatcher;
	final ResultCallback callback;

	ChartSiftErrorListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		dispatcher.notifyCallback(callback, null);
	}
}
