package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.volley.Response;
import com.belsatra.weixiao15748.controller.volley.VolleyError;

/**
 * Listener that swallows network errors without reporting them.
 */
class CameraNoopErrorListener implements Response.ErrorListener {

    final CameraController controller;

    CameraNoopErrorListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
