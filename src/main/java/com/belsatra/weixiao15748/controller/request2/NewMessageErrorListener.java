/*
 * Reports a failed new-message check by passing null to the owner's notifyCallback; the
 * VolleyError is not inspected.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewMessageErrorListener implements Response.ErrorListener {
	final SystemMessageController owner;
	final ResultCallback callback;

	NewMessageErrorListener(SystemMessageController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError errorMsg) {
		owner.notifyCallback(callback, null);
	}

}
