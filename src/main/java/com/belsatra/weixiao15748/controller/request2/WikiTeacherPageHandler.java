/*
 * Handles loadTeacherPage replies, where both hotTeachers string arguments are empty. Parsing and
 * branching match WikiTeacherListHandler, yielding a WikiTeacherListEntity on success or a
 * ResultEntity otherwise.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;

import org.json.JSONObject;

class WikiTeacherPageHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiTeacherPageHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Both branches hand the value to controller.notifyCallback instead of calling the
        // callback themselves.
        if (this.controller.isResultSuccess(response.toString())) {
            WikiTeacherListEntity m = JsonUtils.fromJson(controller.getMessage(response.toString()), WikiTeacherListEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
        else {
            ResultEntity m = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            this.controller.notifyCallback(this.callback, m);
        }
    }
}
