/*
 * Any Volley error on the love request becomes a null result sent through the loader's
 * notifyCallback. The error details are dropped, and the listener cannot tell a failure from a
 * null response.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CircleLoveErrorListener implements Response.ErrorListener {
    
    final CircleApi loader;
    final ResultCallback listener;
    
    CircleLoveErrorListener(CircleApi loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }
    
    @Override
    public void onErrorResponse(VolleyError error)
    {
        this.loader.notifyCallback(listener, null);
    }
    
}
