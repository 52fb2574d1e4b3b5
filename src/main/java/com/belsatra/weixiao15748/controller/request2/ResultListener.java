/*
 * Success side of CircleApi.delCircleMessage: the whole reply is parsed as ResultEntity without an
 * isResultSuccess check. Accepted and rejected replies both reach the callback as ResultEntity,
 * and the caller tells them apart.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultListener implements Response.Listener<JSONObject> {
    final CircleApi owner;
    final ResultCallback callback;

    ResultListener(CircleApi owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        owner.notifyCallback(callback, entity);
    }
}
