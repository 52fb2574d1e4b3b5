/*
 * Reports a failed space-activation request to the stored callback as a null result, passing both
 * through SpaceController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivateSpaceErrorListener implements Response.ErrorListener {

	final SpaceController dispatcher;
	final ResultCallback callback;

	ActivateSpaceErrorListener(SpaceController dispatcher, ResultCallback callback) {
		this.dispatcher = dispatcher;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The VolleyError is dropped, so the callback sees only null and gets no status or
		// message.
		dispatcher.notifyCallback(callback, null);
	}
}
