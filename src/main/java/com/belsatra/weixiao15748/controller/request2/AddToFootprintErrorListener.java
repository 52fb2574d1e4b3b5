package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Every network error becomes a null result; the error detail is dropped.
 */
class AddToFootprintErrorListener implements Response.ErrorListener {

	final CircleApi loader;
	final ResultCallback listener;

	AddToFootprintErrorListener(CircleApi loader, ResultCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.loader.notifyCallback(listener, null);
	}
}
