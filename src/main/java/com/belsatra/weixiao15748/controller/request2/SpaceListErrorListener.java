/*
 * Volley error listener for a space list request that turns every error into a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SpaceListErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceListErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not inspected, so timeouts and server errors look the same to the
        // callback.
        controller.notifyCallback(callback, null);
    }
}
