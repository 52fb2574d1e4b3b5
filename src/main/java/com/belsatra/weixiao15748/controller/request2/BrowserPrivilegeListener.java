/*
 * Success side of CircleApi.getBrowserPrivilege. A reply that isResultSuccess accepts is reported
 * as statistics event 12016, and its getMessage portion is then parsed as BrowserPrivilegeEntity.
 * Any other reply is parsed whole as ResultEntity, so the callback receives one type or the other.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.BrowserPrivilegeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

import org.json.JSONObject;

class BrowserPrivilegeListener implements Response.Listener<JSONObject> {
    final CircleApi owner;
    final ResultCallback callback;

    BrowserPrivilegeListener(CircleApi owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (this.owner.isResultSuccess(response.toString())) {
            // The report comes before the callback runs, so it is recorded even if parsing or the
            // callback throws.
            StatisticsManager.getInstance().report(12016);
            this.owner.notifyCallback(this.callback, JsonUtils.fromJson(this.owner.getMessage(response.toString()), BrowserPrivilegeEntity.class));
            return;
        }
        this.owner.notifyCallback(this.callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
    }
}
