/*
 * Success side of CircleApi.setCirclePrivilege: each reply is parsed whole as ResultEntity and
 * passed to the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class CircleReportListener implements Response.Listener<JSONObject> {
    final CircleApi owner;
    final ResultCallback callback;

    CircleReportListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Statistics event 12015 is reported before the result is checked, so it counts rejected
        // replies as well as accepted ones.
        StatisticsManager.getInstance().report(12015);
        this.owner.notifyCallback(this.callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
    }
}
