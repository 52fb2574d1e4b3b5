/*
 * Turns a check-in teachers reply for CampusServiceController into one of three results. A null
 * response gives null. A reply that isResultSuccess accepts gives a CheckInTeachersListEntity. Any
 * other reply gives a ResultEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CheckInTeachersFallbackListener implements Response.Listener<JSONObject> {
    final CampusServiceController owner;
    final ResultCallback callback;

    CheckInTeachersFallbackListener(CampusServiceController owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.owner.isResultSuccess(response.toString())) {
                // Unlike the circle parsers, the entity is built from the whole body rather than
                // from getMessage, so its fields are read from the top-level JSON.
                CheckInTeachersListEntity entity = JsonUtils.fromJson(response.toString(), CheckInTeachersListEntity.class);
                this.owner.notifyCallback(this.callback, entity);
                return;
            }
            // A rejected reply still yields an object, so the caller gets the server's result
            // fields rather than null.
            ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.owner.notifyCallback(this.callback, resultEntity);
            return;
        }
        this.owner.notifyCallback(this.callback, null);
    }
}
