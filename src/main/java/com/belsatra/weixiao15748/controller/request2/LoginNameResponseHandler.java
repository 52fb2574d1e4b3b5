/*
 * Volley success listener for the login-name check. It parses the JSON body into a
 * LoginCheckNameEntity and forwards the entity and its callback to the ClassManager's
 * notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LoginCheckNameEntity;

import org.json.JSONObject;

class LoginNameResponseHandler implements Response.Listener<JSONObject> {

    final ClassManager dispatcher;

    final ResultCallback callback;

    LoginNameResponseHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        LoginCheckNameEntity result = null;

        if (jsonObject != null) {
            // The full body text is parsed, not a nested field, so the entity's fields must match
            // the top-level response keys.
            result = JsonUtils.fromJson(jsonObject.toString(), LoginCheckNameEntity.class);
            this.dispatcher.notifyCallback(callback, result);
        } else {
            // A null body is reported as null, the same outcome LoginNameErrorHandler produces for
            // a failed request.
            this.dispatcher.notifyCallback(callback, null);
        }
    }

}
