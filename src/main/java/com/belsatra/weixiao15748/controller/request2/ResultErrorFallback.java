/*
 * Any Volley error becomes a null result sent through the loader's notifyCallback. The listener
 * cannot tell this apart from a null response.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResultErrorFallback implements Response.ErrorListener {

	final CircleApi loader;
	final ResultCallback listener;

	ResultErrorFallback(CircleApi loader, ResultCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.loader.notifyCallback(listener, null);
	}
}
