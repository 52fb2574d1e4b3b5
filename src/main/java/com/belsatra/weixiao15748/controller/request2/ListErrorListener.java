/*
 * Any Volley error on a list request becomes a null result sent through the loader's
 * notifyCallback. The error object is dropped.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListErrorListener implements Response.ErrorListener {

	final CircleApi loader;
	final ResultCallback listener;

	ListErrorListener(CircleApi loader, ResultCallback listener) {
		this.loader = loader;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		this.loader.notifyCallback(listener, null);
	}

}
