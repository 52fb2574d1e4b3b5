/*
 * Reports a failed QR-parse request to the caller as a null result through
 * QrCodeService.notifyCallback; the VolleyError is dropped, so a failed request looks the same as
 * a null response.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class QrErrorListener implements Response.ErrorListener{

    final QrCodeService service;
    final ResultCallback callback;

    QrErrorListener(QrCodeService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        service.notifyCallback(callback, null);
    }

}
