/*
 * Volley error listener whose only job is to hand a null result for the stored callback to
 * MyClassController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClassResultErrorListener implements Response.ErrorListener {
    final MyClassController handler;

    final ResultCallback callback;

    ClassResultErrorListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any error type, whether a timeout or a server error, produces the same null result.
        handler.notifyCallback(callback, null);
    }
}
