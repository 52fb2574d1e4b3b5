/*
 * Parses any JSON reply whole into a ResultEntity and reports it through the OverturnController
 * without calling isResultSuccess. Accepted and rejected replies both reach the callback as the
 * same type, so the callback must read the entity to tell them apart.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class OverturnResultListener implements Response.Listener<JSONObject> {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnResultListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        final ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        handler.notifyCallback(callback, entity);
    }
}
