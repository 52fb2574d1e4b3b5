package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports any request error to the callback as null. The error details are not passed on.
 */
class ClassTypeErrorHandler implements Response.ErrorListener {

    final MyClassController controller;
    final ResultCallback callback;
    ClassTypeErrorHandler(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
