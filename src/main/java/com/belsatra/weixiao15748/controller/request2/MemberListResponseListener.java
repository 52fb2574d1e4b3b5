/*
 * Turns a Volley JSON reply for class members into a List<ClassMemberManagementEntity> taken from
 * the "message" field on success, or the whole body as a ResultEntity on failure, and reports it
 * to the stored callback through MyClassController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassMemberManagementEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class MemberListResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    MemberListResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        List<ClassMemberManagementEntity> result = null;
        try {
            if (handler.isResultSuccess(response.toString())) {
                try {
                    // A missing "message" key throws JSONException, which is logged and leaves
                    // result null, so the callback then receives null instead of a list.
                    String message = response.getString("message");
                    // MemberListTypeToken supplies the List<ClassMemberManagementEntity> type that
                    // fromJsonList needs to build typed elements.
                    Type type = new MemberListTypeToken(this).getType();
                    result = JsonUtils.fromJsonList(message, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // The failure body is parsed whole, not just its message field.
                ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                // This branch returns, so the call below does not also run with a null list.
                handler.notifyCallback(callback, resultEntity);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs on every path except the failure branch, including after an exception in the success check.
        handler.notifyCallback(callback, result);

    }
}
