/*
 * Converts a class-list JSON reply into an ArrayList of OverturnClassEntity and passes it to the
 * callback through the OverturnController. A reply that isResultSuccess rejects is parsed whole
 * into a ResultEntity, sent, and the method returns. Otherwise the "message" string is
 * deserialized using the generic list type captured by OverturnClassTypeToken. The callback gets
 * null when that string is empty, is exactly "{}", is missing, or throws while parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OverturnClassEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取OverturnClass的Listener
 */
class OverturnClassListListener implements Response.Listener<JSONObject> {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnClassListListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ArrayList<OverturnClassEntity> classes = null;

        try {
            // 请求未成功时回传ResultEntity
            if (!handler.isResultSuccess(response.toString())) {
                final ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
                return;
            }

            try {
                // The token subclass is needed because a plain List type would lose
                // OverturnClassEntity to erasure, and Gson would build generic maps instead of
                // entities.
                Type type = new OverturnClassTypeToken(this).getType();

                String message = response.getString("message");
                // An empty string or "{}" counts as no classes and is never parsed as a list; a
                // JSON object where the list type expects an array would otherwise end in an
                // exception.
                if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                    classes = JsonUtils.fromJson(message, type);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.notifyCallback(callback, classes);
    }
}
