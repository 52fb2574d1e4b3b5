package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error listener that reports any failure to the QR code service by passing a null result
 * for the stored callback; no detail from the error reaches the callback.
 */
class QRCodeFailureListener implements Response.ErrorListener {
    final QrCodeService controller;
    final ResultCallback callback;

    QRCodeFailureListener(QrCodeService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        controller.notifyCallback(callback, null);
    }
}
