/*
 * Success side of CircleApi.clearCircleMessages: the reply is parsed whole as ResultEntity and
 * handed to the callback. There is no isResultSuccess check, and no paging data is read from the
 * reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class TopicsPageListener implements Response.Listener<JSONObject> {
    final CircleApi owner;
    final ResultCallback callback;

    TopicsPageListener(CircleApi owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(callback, entity);
    }
}
