/*
 * Volley error listener that reports a failed save request as null through the controller's
 * notifyCallback with the caller's callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SaveAddressBookErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    SaveAddressBookErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Error details are dropped; the caller only sees null.
        controller.notifyCallback(this.callback, null);
    }
}
