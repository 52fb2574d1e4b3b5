/*
 * Success side of subscribedTeachers. Its error side in WikiController is
 * WikiShopOrderActivityErrorListener rather than a matching failure class.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;

import org.json.JSONObject;

/**
 * Handles subscribedTeachers replies. The callback receives a WikiTeacherListEntity on success,
 * otherwise a ResultEntity.
 */
class WikiTeacherSummaryHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiTeacherSummaryHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The serialized reply is tested once. On success the getMessage part is parsed as a
        // teacher list, the same type loadTeacherPage and searchTeachers return; on failure the
        // full reply is parsed as a ResultEntity.
        if (controller.isResultSuccess(response.toString())) {
            WikiTeacherListEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiTeacherListEntity.class);
            controller.notifyCallback(callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            controller.notifyCallback(callback, m);
        }
    }
}
