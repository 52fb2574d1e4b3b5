/*
 * Parses a quit reply into a ResultEntity and notifies the callback. Then, only when the entity's
 * isResult() is true, it asks ClassManager to run loadLoginCheckRecord with a null argument.
 * Nothing is reloaded when the quit fails or the reply maps to null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ResultQuitListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    ResultQuitListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity data = JsonUtils.fromJson(response.toString(), ResultEntity.class);
        controller.notifyCallback(callback, data);
        if (data != null && data.isResult()) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
        }
    }
}
