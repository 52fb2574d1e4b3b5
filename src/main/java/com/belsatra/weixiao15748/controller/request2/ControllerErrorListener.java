/*
 * Volley error listener that ends a HomeworkController request by sending a null result to the
 * stored callback through notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ControllerErrorListener implements Response.ErrorListener {

    final HomeworkController controller;

    final ResultCallback callback;

    ControllerErrorListener(HomeworkController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected or forwarded, so every failure looks the same to the
        // callback.
        controller.notifyCallback(callback, null);
    }

}
