package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that reports any homework request failure to the callback as a null result.
 */
class HomeworkNullErrorListener implements Response.ErrorListener {
	final ForumsController controller;
	final ResultCallback callback;

	HomeworkNullErrorListener(ForumsController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		controller.notifyCallback(this.callback, null);
	}
}
