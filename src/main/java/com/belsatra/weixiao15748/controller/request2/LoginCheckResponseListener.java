/*
 * Success side of ClassManager.checkRecord: the whole JSON reply, not just its message field, is
 * parsed into a LoginCheckRecordEntity and passed on with no isResultSuccess check, leaving
 * JoinClassCallback to decide by the entity's message.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LoginCheckRecordEntity;

import org.json.JSONObject;

class LoginCheckResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    LoginCheckResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject result) {
        LoginCheckRecordEntity entity = JsonUtils.fromJson(result.toString(), LoginCheckRecordEntity.class);
        this.controller.notifyCallback(this.callback, entity);
    }
}
