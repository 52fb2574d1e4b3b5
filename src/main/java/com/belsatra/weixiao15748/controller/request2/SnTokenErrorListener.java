package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any network error the callback gets null, the same as for a null body.
 */
class SnTokenErrorListener implements Response.ErrorListener {

    final CameraController controller;
    final ResultCallback callback;

    SnTokenErrorListener(CameraController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.controller.notifyCallback(this.callback, null);
    }
}
