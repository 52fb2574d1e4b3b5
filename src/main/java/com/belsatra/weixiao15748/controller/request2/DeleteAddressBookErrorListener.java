/*
 * Volley error listener that turns any failure of the delete request into a null result passed
 * with the callback to the controller's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteAddressBookErrorListener implements Response.ErrorListener {
    final MessageController controller;

    final ResultCallback callback;

    DeleteAddressBookErrorListener(MessageController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Error details are dropped; only null reaches the caller.
        controller.notifyCallback(this.callback, null);
    }
}
