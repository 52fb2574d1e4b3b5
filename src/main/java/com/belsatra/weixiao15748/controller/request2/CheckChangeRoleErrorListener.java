/*
 * Turns any Volley error for its request into a ClassManager.notifyCallback call with a null
 * result, so the stored callback sees a failure just as it would a null reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckChangeRoleErrorListener implements Response.ErrorListener {

	final ClassManager owner;
	final ResultCallback callback;

	CheckChangeRoleErrorListener(ClassManager owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.notifyCallback(callback, null);
	}
}
