package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SchoolQRCodeEntity;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class SchoolQrCodeResponseListener implements Response.Listener<JSONObject> {
    final QrCodeService controller;
    final ResultCallback callback;

    SchoolQrCodeResponseListener(QrCodeService controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // A null body is treated the same as a transport failure and yields a null result.
        if (jsonObject != null) {
            if (controller.isResultSuccess(jsonObject.toString()) ) {
                // On success only the message part of the response is parsed as the QR code
                // entity, not the whole envelope.
                SchoolQRCodeEntity qrCodeEntity = JsonUtils.fromJson(controller.getMessage(jsonObject.toString()), SchoolQRCodeEntity.class);
                controller.notifyCallback(callback, qrCodeEntity);
            } else {
                // On a failed result the full response is parsed as a ResultEntity, so callers
                // must check the runtime type of what they receive.
                ResultEntity resultEntity = JsonUtils.fromJson(jsonObject.toString(), ResultEntity.class);
                controller.notifyCallback(callback, resultEntity);
            }
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
