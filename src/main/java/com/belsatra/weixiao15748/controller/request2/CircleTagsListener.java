/*
 * Turns a tags response into a CircleTagsEntity and delivers it through the loader's
 * notifyCallback. It converts the JSONObject back to a string and parses that with JsonUtils. A
 * null response sends null, the same result TagsErrorListener gives on a request error.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CircleTagsEntity;

import org.json.JSONObject;

class CircleTagsListener implements Response.Listener<JSONObject> {

    final CircleApi loader;
    final ResultCallback listener;

    CircleTagsListener(CircleApi loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            CircleTagsEntity result = JsonUtils.fromJson(response.toString(), CircleTagsEntity.class);
            this.loader.notifyCallback(listener, result);
        } else {
            this.loader.notifyCallback(listener, null);
        }
    }

}
