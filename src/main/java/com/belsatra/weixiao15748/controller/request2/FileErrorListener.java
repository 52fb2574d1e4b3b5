/*
 * Volley error listener for the share-list request that drops the VolleyError and notifies the
 * callback with null through FileController, so a failed request looks like a reply without data.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FileErrorListener implements Response.ErrorListener {

    final FileController controller;
    final ResultCallback callback;

    FileErrorListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
