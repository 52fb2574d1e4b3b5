/*
 * Handles the qrCode reply for OverturnService by parsing the whole JSON object as a ResultEntity
 * and passing it on. isResultSuccess is not checked first, so the callback gets the same type for
 * accepted and rejected requests.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ParenthoodQrCodeListener implements Response.Listener<JSONObject> {

    final OverturnService owner;
    final ResultCallback callback;

    ParenthoodQrCodeListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        final ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(callback, entity);
    }
}
