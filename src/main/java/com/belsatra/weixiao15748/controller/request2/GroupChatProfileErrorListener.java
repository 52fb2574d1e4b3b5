/*
 * Volley error listener that reports a failed group profile request as null through the
 * controller's notifyCallback with the caller's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupChatProfileErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    GroupChatProfileErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Failure details in the VolleyError are not passed on.
        controller.notifyCallback(this.callback, null);
    }
}
