/*
 * Volley error listener for MyClassController requests that ignores the VolleyError and passes
 * null to the callback, so callers expecting a ResultEntity must handle null as the failure case.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ResultFallbackErrorListener implements Response.ErrorListener {

    final MyClassController controller;
    final ResultCallback callback;
    ResultFallbackErrorListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
