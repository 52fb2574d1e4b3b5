/*
 * Volley error listener that gives the stored callback a null result through the MyClassController
 * handler for every failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class NullableResultErrorListener implements Response.ErrorListener {
    final MyClassController handler;

    final ResultCallback callback;

    NullableResultErrorListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so all failures look the same to the callback.
        handler.notifyCallback(callback, null);
    }
}
