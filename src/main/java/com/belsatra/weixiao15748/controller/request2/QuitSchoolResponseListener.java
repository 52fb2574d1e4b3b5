package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Hands the whole response, parsed as a ResultEntity, to the callback.
 */
class QuitSchoolResponseListener implements Response.Listener<JSONObject> {
    final ModuleManager handler;
    final ResultCallback listener;

    QuitSchoolResponseListener(ModuleManager moduleManager, ResultCallback resultCallback) {
        handler = moduleManager;
        listener = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        ResultEntity entity;
        if (response != null) {
            entity = JsonUtils.fromJson(response.toString(), ResultEntity.class);
            handler.notifyCallback(listener, entity);
        } else {
            // This branch calls the listener directly instead of going through
            // handler.notifyCallback as the other branch does.
            listener.onCallback(null);
        }
    }
}
