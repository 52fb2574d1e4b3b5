/*
 * Error listener for MyClassController requests that ignores the VolleyError and reports null
 * through the controller, so a failed request reaches the callback like a reply without data.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorNotifyListener implements Response.ErrorListener {

    final MyClassController controller;
    final ResultCallback callback;
    ErrorNotifyListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
