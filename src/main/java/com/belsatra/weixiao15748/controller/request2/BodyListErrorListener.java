/*
 * Volley error listener for a body list request; every error reaches the callback as a null
 * result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class BodyListErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    BodyListErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError itself is not passed on, so callers only learn that no data came back.
        controller.notifyCallback(callback, null);
    }
}
