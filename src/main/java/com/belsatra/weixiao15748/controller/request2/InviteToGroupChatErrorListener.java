/*
 * Volley error listener that reports a failed group invitation as a null result through the
 * controller's notifyCallback with the caller's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class InviteToGroupChatErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    InviteToGroupChatErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only null reaches the caller; the error cause is dropped.
        controller.notifyCallback(this.callback, null);
    }
}
