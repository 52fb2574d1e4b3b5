/*
 * Success side of ClassManager.loginWithPassword. A reply that isResultSuccess rejects is parsed
 * whole into a ResultEntity and delivered at once. An accepted reply has its message string parsed
 * into a LoginEntity, and unlike the full profile listener nothing is saved to the session.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LoginEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseListener implements Response.Listener<JSONObject> {
    final ClassManager controller;
    final ResultCallback callback;

    LoginResponseListener(ClassManager controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        LoginEntity entity = null;
        try {
            if(!this.controller.isResultSuccess(response.toString())) {
                ResultEntity result = JsonUtils.fromJson(response.toString(), ResultEntity.class);
                this.controller.notifyCallback(this.callback, result);
                return;
            }
            else {
                try {
                    entity = JsonUtils.fromJson(response.getString("message"), LoginEntity.class);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // Reached on success and after any caught exception, so a missing message field gives the
        // callback null.
        this.controller.notifyCallback(this.callback, entity);
    }
}
