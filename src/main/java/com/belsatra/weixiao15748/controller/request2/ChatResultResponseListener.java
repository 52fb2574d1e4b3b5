/*
 * Volley success listener for a ModuleManager request: on success it caches the response and has
 * the manager parse it; otherwise it reports the server's message, or null for a null response,
 * through the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class ChatResultResponseListener implements Response.Listener<JSONObject> {
    final ModuleManager handler;
    final ResultCallback listener;

    ChatResultResponseListener(ModuleManager moduleManager, ResultCallback resultCallback) {
        handler = moduleManager;
        listener = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            String responseString = response.toString();
            if (handler.isResultSuccess(responseString)) {
                // The raw JSON string is cached with type 25 and 0 before parseExploreModules
                // runs.
                CacheManager.getInstance().saveJsonByType(responseString, 25, 0);
                handler.parseExploreModules(response, this.listener);
            } else {
                // On failure, the message part of the response is read into a ResultEntity and
                // passed on.
                ResultEntity entity = JsonUtils.fromJson(handler.getMessage(responseString), ResultEntity.class);
                handler.notifyCallback(this.listener, entity);
            }
        } else {
            handler.notifyCallback(this.listener, null);
        }
    }
}
