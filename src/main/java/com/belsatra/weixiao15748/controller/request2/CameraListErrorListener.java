/*
 * Volley error handler for getCameraList. On any error it reports null to the caller's callback,
 * so a failed request reaches the callback as a null result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CameraListErrorListener implements Response.ErrorListener {

    final CameraController controller;
    final ResultCallback callback;

    CameraListErrorListener(CameraController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
