package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any network error is reported to the callback as null.
 */
class UpdateProfileErrorListener implements Response.ErrorListener {
    final ClassManager controller;
    final ResultCallback callback;

    UpdateProfileErrorListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Callers must treat a null result as a failed request.
        this.controller.notifyCallback(this.callback, null);
    }
}
