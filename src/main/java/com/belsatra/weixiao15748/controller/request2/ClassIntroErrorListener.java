package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed request to the caller as a null result, so the callback sees no entity.
 */
class ClassIntroErrorListener implements Response.ErrorListener {
    final MyClassController handler;

    final ResultCallback callback;

    ClassIntroErrorListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Null tells the caller there was a network or server error rather than a parsed reply.
        handler.notifyCallback(callback, null);
    }
}
