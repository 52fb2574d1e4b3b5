/*
 * Any Volley error on the ad request becomes a null result sent through the loader's
 * notifyCallback. The error is dropped, so callers get the same null as for a null response in
 * CircleAdListener.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CircleAdErrorListener implements Response.ErrorListener {
	 final CircleApi loader;
	    final ResultCallback listener;
	    
	    CircleAdErrorListener(CircleApi loader, ResultCallback listener) {
	        this.loader = loader;
	        this.listener = listener;
	    }
	    
	    @Override
	    public void onErrorResponse(VolleyError error)
	    {
	        this.loader.notifyCallback(listener, null);
	    }
}
