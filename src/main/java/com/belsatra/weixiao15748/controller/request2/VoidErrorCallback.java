/*
 * Volley error listener for MyClassController requests that drops the error details and notifies
 * the callback with null, so a failure carries no reason and looks like an empty reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class VoidErrorCallback implements Response.ErrorListener {

    final MyClassController controller;
    final ResultCallback callback;
    VoidErrorCallback(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
