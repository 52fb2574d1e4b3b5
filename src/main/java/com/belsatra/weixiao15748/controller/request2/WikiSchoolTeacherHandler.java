/*
 * Handles replies to loadSchoolTeachers, which uses the same hotTeachers request as searchTeachers
 * and loadTeacherPage. Each of the three has its own handler class, but all parse the same entity
 * with the same branching.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;

import org.json.JSONObject;

/**
 * Handles loadSchoolTeachers replies with the same teacher-list entity. The callback gets a
 * WikiTeacherListEntity or a ResultEntity.
 */
class WikiSchoolTeacherHandler implements Response.Listener<JSONObject> {
    final WikiController controller;
    final ResultCallback callback;

    WikiSchoolTeacherHandler(WikiController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The success test uses the serialized reply. If it passes, the getMessage part is parsed
        // as a teacher list; if it fails, the full reply is parsed as a ResultEntity.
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
