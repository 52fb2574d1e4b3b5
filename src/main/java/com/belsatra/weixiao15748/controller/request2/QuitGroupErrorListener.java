/*
 * Volley error listener that turns a failed quit-group request into a null result passed with the
 * callback to notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class QuitGroupErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    QuitGroupErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is discarded, so every failure looks the same to the caller.
        controller.notifyCallback(this.callback, null);
    }
}
