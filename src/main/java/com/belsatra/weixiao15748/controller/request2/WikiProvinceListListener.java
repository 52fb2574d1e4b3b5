/*
 * Turns a wiki province-list response into an ArrayList of WikiProvinceEntity on success, or a
 * ResultEntity on failure, and passes it to the callback through the wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiProvinceEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class WikiProvinceListListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiProvinceListListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (handler.isResultSuccess(response.toString())) {
            // Any exception while building the type or parsing the success payload is caught and
            // reported as null, the same value the error listeners send. The ResultEntity parse in
            // the else branch is outside this catch.
            try {
                // The token subclass keeps the generic ArrayList<WikiProvinceEntity> type at
                // runtime for the JSON array parse.
                Type type = new WikiProvinceListTypeToken(this).getType();
                ArrayList<WikiProvinceEntity> list = JsonUtils.fromJson(
                        handler.getMessage(response.toString()), type);
                handler.notifyCallback(callback, list);
            } catch (Exception e) {
                handler.notifyCallback(callback, null);
            }
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback, result);
        }


    }
}
