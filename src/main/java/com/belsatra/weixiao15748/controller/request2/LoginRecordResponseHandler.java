/*
 * Volley success listener that parses the login-record response into a LoginCheckRecordEntity and
 * sends it with its callback to the ClassManager's notifyCallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.LoginCheckRecordEntity;

import org.json.JSONObject;

class LoginRecordResponseHandler implements Response.Listener<JSONObject> {

    final ClassManager dispatcher;

    final ResultCallback callback;

    LoginRecordResponseHandler(ClassManager dispatcher, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // This handler expects a non-null body, because toString is called on it directly and
        // there is no null branch. The whole body maps onto the entity.
        LoginCheckRecordEntity result = JsonUtils.fromJson(jsonObject.toString(),
                LoginCheckRecordEntity.class);
        this.dispatcher.notifyCallback(callback, result);
    }

}
