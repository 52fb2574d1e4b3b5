/*
 * Volley error listener bound to a WikiApiService: any request failure, whatever the VolleyError
 * holds, reaches the stored callback as a null result through the service's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ClassErrorReporter implements Response.ErrorListener {
    WikiApiService dispatcher;
    ResultCallback callback;

    ClassErrorReporter(WikiApiService dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dispatcher.notifyCallback(callback, null);
    }
}
