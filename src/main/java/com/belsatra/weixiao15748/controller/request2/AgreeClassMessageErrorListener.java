/*
 * Reports a failed agree-class-message request by passing null to the caller's callback through
 * the controller, so the caller gets a null result instead of the Volley error.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreeClassMessageErrorListener implements Response.ErrorListener {

	final MyClassController controller;
	final ResultCallback callback;
	
	AgreeClassMessageErrorListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
	}

}
