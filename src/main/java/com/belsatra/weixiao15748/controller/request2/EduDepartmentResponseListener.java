/*
 * Parses an education department reply for MyClassController: a successful reply's message becomes
 * an EduDepartmentEntity, a failed reply is parsed whole into a ResultEntity, and the callback is
 * notified once either way.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EduDepartmentEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On success the callback gets the department from "message". On a server failure only the
 * ResultEntity is sent.
 */
class EduDepartmentResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;

    EduDepartmentResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Stays null when the reply is null, when the message field is missing or when parsing it
        // throws, so the final notify then carries null.
        EduDepartmentEntity eduDepartmentEntity = null;
        try {
            // 首先验证结果是否成功，如果成功则获取message字段并解析
            if (controller.isResultSuccess(response.toString())) {
                try {
                    eduDepartmentEntity = JsonUtils.fromJson(response.getString("message"), EduDepartmentEntity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ResultEntity errorEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // Return here so callers see a single notification on failure.
                controller.notifyCallback(callback, errorEntity);
                return;
            }
        } catch (Exception e) {
            // Also catches a null response, whose toString call throws, and any failure while
            // parsing the error entity; both fall through to notifying with null.
            e.printStackTrace();
        }
        controller.notifyCallback(callback, eduDepartmentEntity);
    }
}
