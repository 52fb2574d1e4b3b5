/*
 * Turns a class-detail JSON reply into an OverturnClassDetailEntity for the callback through the
 * OverturnController. The handler's isResultSuccess, applied to the whole serialized reply, picks
 * the path. A reply it rejects is parsed whole as a ResultEntity and sent at once. An accepted
 * reply has only its "message" field parsed into the detail entity, and any exception on the way
 * leaves that entity null for the final notification.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OverturnClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取OverturnClassDetail的Listener
 */
class OverturnClassDetailListener implements Response.Listener<JSONObject> {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnClassDetailListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        OverturnClassDetailEntity detailEntity = null;
        try {
            if (!handler.isResultSuccess(response.toString())) {
                final ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
                // Returning here stops the trailing notifyCallback from firing a second time, with
                // null, for the same reply.
                return;
            }

            try {

                // If the reply has no "message" field, org.json throws JSONException, which is
                // caught just below, so detailEntity stays null.
                detailEntity = JsonUtils.fromJson(response.getString("message"), OverturnClassDetailEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.notifyCallback(callback, detailEntity);
    }
}
