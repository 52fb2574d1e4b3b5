/*
 * Handles the reply to QrCodeService.fetchQrContent in the same way as the scan-parse listener,
 * but maps a success payload to QRCodeEntity. The callback receives a QRCodeEntity, a ResultEntity
 * for a failed result, or null when the response itself is null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.QRCodeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class QrCodeResponseListener implements Response.Listener<JSONObject> {

    final QrCodeService service;
    final ResultCallback callback;

    QrCodeResponseListener(QrCodeService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(null != response){
            if (service.isResultSuccess(response.toString())) {
                // The entity is built from getMessage's output, not the whole response, while the
                // failure branch maps the full response JSON.
                QRCodeEntity entity = JsonUtils.fromJson(service.getMessage(response.toString()), QRCodeEntity.class);
                service.notifyCallback(callback, entity);
            }else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                service.notifyCallback(callback, entity);
            }
        }else{
            service.notifyCallback(callback, null);
        }
    }

}
