/*
 * Volley error listener that turns a failed group chat setup into a null result for the caller's
 * callback via notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SetupGroupChatErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    SetupGroupChatErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected; null is the only failure signal.
        controller.notifyCallback(this.callback, null);
    }
}
