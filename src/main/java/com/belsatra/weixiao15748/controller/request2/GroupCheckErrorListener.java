/*
 * Volley error listener that turns a failed group check request into a null result for the
 * caller's callback via notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupCheckErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    GroupCheckErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError itself is not inspected or forwarded.
        controller.notifyCallback(this.callback, null);
    }
}
