/*
 * Error side of the classNews request. Any Volley failure, whatever its cause, reaches the
 * caller's callback as a null result through the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClassForumsErrorListener implements Response.ErrorListener {
    final ForumsController controller;
    final ResultCallback callback;

    ClassForumsErrorListener(ForumsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
