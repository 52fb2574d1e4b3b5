/*
 * Volley success listener that turns the "message" field of a successful response into an
 * ArrayList of RepairItemsOptionsEntity. A null body, a failed success check, an empty message or
 * any exception all leave the result null, and the callback is still notified exactly once at the
 * end.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.RepairItemsOptionsEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class RepairOptionsResponseHandler implements Response.Listener<JSONObject> {

    final RepairService service;

    final ResultCallback callback;

    RepairOptionsResponseHandler(RepairService service, ResultCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        ArrayList<RepairItemsOptionsEntity> result = null;

        try {
            if (jsonObject != null) {
                if (!service.isResultSuccess(jsonObject.toString())) {
                    result = null;
                } else {

                    // A TypeToken subclass captures the generic ArrayList element type, which a
                    // plain class literal cannot express for parsing.
                    Type listType = new RepairOptionsTypeToken(this).getType();
                    // getString throws if "message" is absent. The catch below handles that, and
                    // result stays null.
                    String json = jsonObject.getString("message");

                    // Both an empty string and the literal "{}" count as no options, since neither
                    // holds a JSON array to parse.
                    if (!TextUtils.isEmpty(json) && !json.equals("{}")) {
                        result = JsonUtils.fromJson(json, listType);
                    } else {
                        result = null;
                    }
                }
            }
        } catch (Exception e) {
            // An exception from parsing or a missing field is only logged. Because result is
            // assigned only after fromJson returns, it stays null here.
            e.printStackTrace();
        }

        // This call sits outside the try block, so the callback is notified on every path,
        // including after an exception.
        service.notifyCallback(callback, result);
    }

}
