/*
 * Error listener whose onErrorResponse is empty. It holds only the owner and no callback, so a
 * failed request notifies nobody.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduinIgnoreErrorListener implements Response.ErrorListener {

	/**
	 * Outer class
	 */
	final EduinController owner;

	EduinIgnoreErrorListener(EduinController owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
