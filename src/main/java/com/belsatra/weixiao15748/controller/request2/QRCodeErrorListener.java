/*
 * Forwards a Volley request error to the QR code service by calling its notifyCallback with the
 * stored callback and a null result, so callers see failure as null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class QRCodeErrorListener implements Response.ErrorListener {
    final QrCodeService controller;
    final ResultCallback callback;

    QRCodeErrorListener(QrCodeService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        controller.notifyCallback(callback, null);
    }
}
