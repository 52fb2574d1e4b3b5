/*
 * Volley error listener for a space reply request; each error is reported to the callback as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class SpaceReplyErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceReplyErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error object is ignored, so a null result is the only failure signal.
        controller.notifyCallback(callback, null);
    }
}
