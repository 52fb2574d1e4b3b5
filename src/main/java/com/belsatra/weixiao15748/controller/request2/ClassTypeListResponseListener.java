/*
 * Turns a Volley JSON reply into a List<ClassTypeEntity> on success, a ResultEntity on failure, or
 * null for a missing reply, and passes the chosen value to the stored callback via
 * MyClassController.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ClassTypeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

class ClassTypeListResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    ClassTypeListResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            if (handler.isResultSuccess(response.toString())) {
                // ClassTypeListTypeToken carries the generic list type, which a plain class
                // literal cannot express, so fromJsonList can build ClassTypeEntity elements.
                Type type = new ClassTypeListTypeToken(this).getType();
                List<ClassTypeEntity> result = JsonUtils.fromJsonList(handler.getMessage(response.toString()), type);
                handler.notifyCallback(callback, result);
            } else {
                // A failure reaches the callback as a ResultEntity rather than a list, so the
                // callback must check the runtime type.
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, result);
            }
        } else {
            handler.notifyCallback(callback, null);
        }
    }
}
