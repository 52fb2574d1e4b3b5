package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any network error reaches the caller as a null result with no error details.
 */
class ParentQuitErrorListener implements Response.ErrorListener {

	final MyClassController controller;
	final ResultCallback callback;
	
	ParentQuitErrorListener(MyClassController controller, ResultCallback callback) {
		this.controller = controller;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
	}

}
