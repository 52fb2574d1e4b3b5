/*
 * Handles a joined-class list reply for MyClassController: on success the message array becomes a
 * List<JoinClassEntity> through ClassListTypeToken, on failure the whole reply becomes a
 * ResultEntity, and the callback is notified once.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class JoinClassListResponseListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    JoinClassListResponseListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Remains null when the reply is null or its message cannot be read or parsed, and is then
        // delivered as null.
        List<JoinClassEntity> joinClassList = null;
        try {
            // 首先验证结果是否成功，如果成功则获取message字段并解析
            if (controller.isResultSuccess(response.toString())) {
                try {
                    joinClassList = JsonUtils.fromJson(response.getString("message"), new ClassListTypeToken(this).getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ResultEntity errorEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                controller.notifyCallback(callback, errorEntity);
                // Returning here keeps the failure path from also sending the null list below, so
                // the callback fires only once.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        controller.notifyCallback(callback, joinClassList);
    }
}
