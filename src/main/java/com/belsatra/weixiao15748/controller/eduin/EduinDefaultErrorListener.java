/*
 * Volley error listener that reports any failed request to its callback as null through
 * owner.notifyCallback. The VolleyError is not passed on, so the callback cannot tell what went
 * wrong.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduinDefaultErrorListener implements Response.ErrorListener {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinDefaultErrorListener(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
	}


}
