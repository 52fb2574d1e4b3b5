/*
 * Volley error listener holding a WikiApiService in a field named controller; any failure is
 * passed to the stored callback as null through that service's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OverturnErrorReporter implements Response.ErrorListener {
    WikiApiService controller;
    ResultCallback callback;

    OverturnErrorReporter(WikiApiService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
