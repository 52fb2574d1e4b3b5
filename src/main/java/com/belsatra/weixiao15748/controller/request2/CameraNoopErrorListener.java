/*
 * Error handler used by saveCamera that ignores every error. A failure of that request produces no
 * callback and no other effect.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CameraNoopErrorListener implements Response.ErrorListener {

    final CameraController controller;

    CameraNoopErrorListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
