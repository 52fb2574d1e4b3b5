package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.controller.volley.Response;
import com.belsatra.weixiao15748.controller.volley.VolleyError;

/**
 * Holds no callback, so request failures are dropped and nothing is notified.
 */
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
