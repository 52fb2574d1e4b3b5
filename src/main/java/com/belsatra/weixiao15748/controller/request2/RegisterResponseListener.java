/*
 * Success side of ClassManager.registerAccount. The reply text is tested with isResultSuccess. A
 * rejected reply is parsed whole into a ResultEntity so the caller can show its message, and an
 * accepted one has its message string parsed into a RegisterEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.RegisterEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    RegisterResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        RegisterEntity entity = null;
        try {
            // The early return keeps a failure from also reaching the final notify, so the
            // callback fires once.
            if(!this.controller.isResultSuccess(response.toString())) {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.controller.notifyCallback(this.callback, result);
                return;
            }
            else {
                try {
                    // getString throws JSONException when message is absent, which leaves entity
                    // null.
                    entity = JsonUtils.fromJson(response.getString("message"), RegisterEntity.class);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        this.controller.notifyCallback(this.callback, entity);
    }
}
