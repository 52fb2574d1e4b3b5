/*
 * Volley error listener for the upload existence check that discards the error details and
 * notifies the callback with null, so a failed check looks like a reply with no entity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class FileUploadErrorListener implements Response.ErrorListener {

    final FileController controller;
    final ResultCallback callback;

    FileUploadErrorListener(FileController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
