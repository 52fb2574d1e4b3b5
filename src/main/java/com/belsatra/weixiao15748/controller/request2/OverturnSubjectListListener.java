/*
 * Converts a subject-list JSON reply into an ArrayList of OverturnSubjectEntity and passes it to
 * the callback through the OverturnController. A reply that isResultSuccess rejects is parsed
 * whole into a ResultEntity, sent, and the method returns. Otherwise the "message" string is
 * deserialized with the list type captured by OverturnSubjectTypeToken. An empty string, exactly
 * "{}", a missing field or a parse exception all leave the callback with null.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取OverturnSubject的Listener
 */
class OverturnSubjectListListener implements Response.Listener<JSONObject> {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnSubjectListListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<OverturnSubjectEntity> subjects = null;

        try {
            // 请求未成功时回传ResultEntity
            if (!handler.isResultSuccess(response.toString())) {
                final ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
                return;
            }

            try {
                // Uses the token subclass so the element type OverturnSubjectEntity survives
                // erasure; a plain List type would give Gson no entity class to build.
                Type type = new OverturnSubjectTypeToken(this).getType();

                String message = response.getString("message");
                // This guard keeps an empty string or "{}" away from the list parser, which
                // expects an array; such a message yields null instead of an exception.
                if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                    subjects = JsonUtils.fromJson(message, type);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.notifyCallback(callback, subjects);
    }
}
