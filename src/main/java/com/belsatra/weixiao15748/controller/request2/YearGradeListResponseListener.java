/*
 * Turns a Volley JSON reply into a List<YearGradeEntity> read from the "message" field on success,
 * or into a ResultEntity built from the whole body on failure, and delivers either one through
 * MyClassController.notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class YearGradeListResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;

    YearGradeListResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        List<YearGradeEntity> result = null;
        try {
            boolean isResultSuccess = handler.isResultSuccess(response.toString());
            if (isResultSuccess) {
                try {
                    // If "message" is absent, the JSONException is logged and result stays null.
                    String message = response.getString("message");
                    // YearGradeTypeToken gives fromJsonList the generic list type, so each element
                    // becomes a YearGradeEntity.
                    Type type = new YearGradeTypeToken(this).getType();
                    result = JsonUtils.fromJsonList(message, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ResultEntity resultEntity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                handler.notifyCallback(callback, resultEntity);
                // The return keeps the null-or-list notification at the end from also running.
                return;
            }
        } catch (Exception e) {
            // Other exceptions, such as one thrown during the success check, are logged and fall
            // through to a null notification.
            e.printStackTrace();
        }

        handler.notifyCallback(callback, result);

    }
}
