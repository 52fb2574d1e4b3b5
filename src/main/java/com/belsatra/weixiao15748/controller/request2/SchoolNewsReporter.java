/*
 * Parses a WikiApiService reply into one OtherSchoolNewsEntity. When isResultSuccess accepts the
 * body, the text from getMessage is parsed and delivered; otherwise the full body is parsed as a
 * ResultEntity. Unlike NewsListReporter, neither parse is wrapped in a try, so this listener
 * substitutes no null when parsing fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolNewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

final class SchoolNewsReporter implements Response.Listener<JSONObject> {
    WikiApiService dispatcher;
    ResultCallback callback;

    SchoolNewsReporter(WikiApiService dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if(dispatcher.isResultSuccess(response.toString())) {
            OtherSchoolNewsEntity result = JsonUtils.fromJson(dispatcher.getMessage(response.toString()),
                    OtherSchoolNewsEntity.class);
            dispatcher.notifyCallback(callback, result);
        } else {
            ResultEntity result = JsonUtils.fromJson(response.toString(),
                    ResultEntity.class);
            dispatcher.notifyCallback(callback, result);
        }
    }
}
