/*
 * Volley error listener that reports a failed request by handing null, with the caller's callback,
 * to the shared controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllTeachersErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    AllTeachersErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is discarded, so the caller cannot tell one kind of failure from
        // another.
        controller.notifyCallback(this.callback, null);
    }
}
