/*
 * Handles the reply to OverturnController.postReply. A body that isResultSuccess rejects reaches
 * the callback as a ResultEntity. Otherwise the message field is parsed into a single
 * ReplyResultEntity and delivered. A missing message or any parse exception leaves data null, so
 * the callback then gets null, the same value ReplyErrorReporter gives for a failed request.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ReplyResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

final class ReplyReporter implements Response.Listener<JSONObject> {
    OverturnController controller;
    ResultCallback callback;

    ReplyReporter(OverturnController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ReplyResultEntity data = null;
        try {
            if (!controller.isResultSuccess(response.toString())) {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, result);
                return;
            }
            try{
                // Unlike the list reporters, there is no empty-message check; the message text
                // goes straight to JsonUtils.fromJson.
                data = JsonUtils.fromJson(response.getString("message"), ReplyResultEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, data);
    }
}
