/*
 * Used by OverturnService.bind, with ParenthoodBindErrorListener covering request errors. The
 * whole serialized reply is parsed, not only a "message" field as in the list listeners, and
 * isResultSuccess is never consulted.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Reports the user-profile response from bind as a ResultEntity, whether successful or
 * not.
 */
class ParenthoodBindListener implements Response.Listener<JSONObject> {

    final OverturnService owner;
    final ResultCallback callback;

    ParenthoodBindListener(OverturnService owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        final ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(callback, entity);
    }
}
