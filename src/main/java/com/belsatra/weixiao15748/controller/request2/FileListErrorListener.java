/*
 * Volley error listener for the file list request that ignores the error details and passes null
 * to the callback through FileController, so callers must treat null as a failed listing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FileListErrorListener implements Response.ErrorListener {

    final FileController controller;
    final ResultCallback callback;

    FileListErrorListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
