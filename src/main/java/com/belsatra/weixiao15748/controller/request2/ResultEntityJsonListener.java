/*
 * Success listener that maps the whole JSON response onto a ResultEntity and delivers it without
 * any success check. The callback therefore receives an entity whether the server reported success
 * or failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultEntityJsonListener implements Response.Listener<JSONObject> {

    ResultEntityJsonListener(NewsController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    private final NewsController controller;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // The full response is parsed, not just the message part, so the entity keeps the reply's
        // status fields.
        ResultEntity entity = JsonUtils.fromJson(response.toString(),
                ResultEntity.class);

        controller.notifyCallback(callback, entity);
    }
}
