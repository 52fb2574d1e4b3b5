/*
 * Volley error listener for profile setup. It discards the VolleyError and reports null for its
 * stored callback through the ClassManager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SetupProfileErrorHandler implements Response.ErrorListener {

    final ClassManager dispatcher;

    final ResultCallback callback;

    SetupProfileErrorHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dispatcher.notifyCallback(callback, null);
    }

}
