/*
 * Volley error listener bound to a HomeworkController rather than a ClassManager. On any error it
 * passes null for its callback to that controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ServiceErrorHandler implements Response.ErrorListener {

    final HomeworkController dispatcher;

    final ResultCallback callback;

    ServiceErrorHandler(HomeworkController dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.dispatcher.notifyCallback(callback, null);
    }

}
