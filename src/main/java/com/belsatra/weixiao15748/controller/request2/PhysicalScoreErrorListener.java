package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shared error listener that reports any request error to the callback as null.
 */
class PhysicalScoreErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    PhysicalScoreErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
