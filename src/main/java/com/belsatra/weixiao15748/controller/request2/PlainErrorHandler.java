/*
 * Volley error listener holding a ClassManager and a callback. On any request error it reports
 * null for that callback through the manager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlainErrorHandler implements Response.ErrorListener {

    final ClassManager dispatcher;

    final ResultCallback callback;

    PlainErrorHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dispatcher.notifyCallback(callback, null);
    }

}
