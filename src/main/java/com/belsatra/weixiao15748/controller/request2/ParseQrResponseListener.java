/*
 * Handles the reply to QrCodeService.parseQrCode and passes the outcome to the caller's callback
 * through service.notifyCallback. The callback gets a ParseQRcodeEntity on success, a ResultEntity
 * for a failed result, or null for a null response. Callers must therefore check the object's type
 * before casting it.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ParseQRcodeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ParseQrResponseListener implements Response.Listener<JSONObject>{

    final QrCodeService service;
    final ResultCallback callback;

    ParseQrResponseListener(QrCodeService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(null != response){
            if (service.isResultSuccess(response.toString())) {
                // The success branch parses the payload returned by getMessage; the failure branch parses the raw response.
                ParseQRcodeEntity entity = JsonUtils.fromJson(service.getMessage(response.toString()), ParseQRcodeEntity.class);
                service.notifyCallback(callback, entity);
            }else {
                ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                service.notifyCallback(callback, entity);
            }
        }else{
            // QrErrorListener also sends null on a request error, so callers see a null response
            // and a failed request the same way.
            service.notifyCallback(callback, null);
        }
    }

}
