/*
 * Handles searchTeachers replies. A success test on the serialized reply chooses between a
 * WikiTeacherListEntity built from the getMessage part and a ResultEntity built from the whole
 * reply, and either is delivered through the controller.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;

import org.json.JSONObject;

class WikiTeacherListHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiTeacherListHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Callers get three kinds of value overall: this list, a ResultEntity, or null from
        // WikiTeacherListFailureHandler.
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
