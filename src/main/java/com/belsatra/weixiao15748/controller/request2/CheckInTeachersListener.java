/*
 * Parses a check-in teachers reply for CampusServiceController: null stays null, an accepted reply
 * becomes CheckInTeachersListEntity, and anything else becomes ResultEntity. Its onResponse
 * follows CheckInTeachersFallbackListener step for step.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.CheckInTeachersListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class CheckInTeachersListener implements Response.Listener<JSONObject> {
    final CampusServiceController owner;
    final ResultCallback callback;

    CheckInTeachersListener(CampusServiceController owner, ResultCallback resultCallback) {
        this.owner = owner;
        this.callback = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (this.owner.isResultSuccess(response.toString())) {
                // The whole body, not the getMessage portion, is parsed, so the list entity reads
                // its fields from the top-level JSON.
                CheckInTeachersListEntity entity = JsonUtils.fromJson(response.toString(), CheckInTeachersListEntity.class);
                this.owner.notifyCallback(this.callback, entity);
                return;
            }
            ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.owner.notifyCallback(this.callback, resultEntity);
            return;
        }
        this.owner.notifyCallback(this.callback, null);
    }
}
