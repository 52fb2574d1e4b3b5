/*
 * Turns a school JSON reply into a single OverturnSchoolEntity for the callback through the
 * OverturnController. A reply that isResultSuccess rejects is parsed whole into a ResultEntity,
 * sent, and the method returns before the final notification. An accepted reply has its "message"
 * string parsed as one object. The callback gets null if that string is empty, equals "{}", is
 * missing, or fails to parse.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取学校的Listener
 */
class OverturnSchoolListener implements Response.Listener<JSONObject> {

    final OverturnController handler;
    final ResultCallback callback;

    OverturnSchoolListener(OverturnController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        OverturnSchoolEntity school = null;
        try {
            if (!handler.isResultSuccess(response.toString())) {
                final ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
                return;
            }

            try {
                String message = response.getString("message");
                // Skipping "{}" means the callback gets null instead of a school entity whose
                // fields are all left unset.
                if (!TextUtils.isEmpty(message) && !message.equals("{}")) {
                    school = JsonUtils.fromJson(message, OverturnSchoolEntity.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.notifyCallback(callback, school);
    }
}
