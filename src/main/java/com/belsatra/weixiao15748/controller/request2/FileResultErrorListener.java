/*
 * Volley error listener for the request started by getFile that ignores the VolleyError and
 * notifies the callback with null, so the caller sees null instead of a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FileResultErrorListener implements Response.ErrorListener {

    final FileController controller;
    final ResultCallback callback;

    FileResultErrorListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
