/*
 * WikiApiService success listener that turns a reply into an ArrayList of OtherSchoolEntity for
 * the stored callback. When isResultSuccess accepts the body, the text returned by getMessage is
 * parsed with NewsListType and delivered. Otherwise the whole body is parsed as a ResultEntity and
 * delivered, so the callback must tell a list from a ResultEntity by type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

final class NewsListReporter implements Response.Listener<JSONObject> {
    WikiApiService dispatcher;
    ResultCallback callback;

    NewsListReporter(WikiApiService dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(dispatcher.isResultSuccess(response.toString())) {
            ArrayList<OtherSchoolEntity> result = null;
            try {
                Type type = new NewsListType().getType();
                result = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
                        type);
                dispatcher.notifyCallback(callback, result);
            } catch(Exception e) {
                // Any exception while parsing the message text is reported as null, the same value
                // the error reporters in this package give for a failed request.
                dispatcher.notifyCallback(callback, null);
            }

        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);
            dispatcher.notifyCallback(callback, result);
        }
    }
}
