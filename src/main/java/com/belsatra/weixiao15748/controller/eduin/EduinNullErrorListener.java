/*
 * Error listener that hands null to the stored callback via owner.notifyCallback whenever a Volley
 * request fails. The error details are not inspected or forwarded.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduinNullErrorListener implements Response.ErrorListener {

	/**
	 * Outer class
	 */
	final EduinController owner;

	/**
	 * callback 
	 */
	final ResultCallback callback ;

	EduinNullErrorListener(EduinController owner, ResultCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
        owner.notifyCallback(callback, null);
	}

}
