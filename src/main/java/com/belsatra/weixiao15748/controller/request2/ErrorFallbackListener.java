/*
 * Volley error listener for MyClassController requests that ignores the VolleyError and notifies
 * the callback with null, so callers see a request error the same as an empty result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorFallbackListener implements Response.ErrorListener {

    final MyClassController controller;
    final ResultCallback callback;
    ErrorFallbackListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
