/*
 * Parses a wiki school-list response into an ArrayList of WikiSchoolEntity when the handler
 * reports success, or into a ResultEntity otherwise, then passes it to the callback through the
 * wiki controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiSchoolEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

class WikiSchoolListListener implements Response.Listener<JSONObject> {

    final WikiController handler;
    final ResultCallback callback;

    WikiSchoolListListener(WikiController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (handler.isResultSuccess(response.toString())) {
            // An exception while parsing the success payload is caught and delivered as null, so
            // the callback sees it the same way as a network failure. Only this branch is inside
            // the catch.
            try {
                // The token subclass keeps ArrayList<WikiSchoolEntity> available at runtime for
                // the array parse.
                Type type = new WikiSchoolListTypeToken(this).getType();
                ArrayList<WikiSchoolEntity> list = JsonUtils.fromJson(
                        handler.getMessage(response.toString()), type);
                handler.notifyCallback(callback, list);
            } catch (Exception e) {
                handler.notifyCallback(callback, null);
            }
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(callback,result);
        }
    }
}
