/*
 * Volley success listener that turns the monitor list response into a MonitorListEntity and hands
 * it to the callback through the loader.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.MonitorListEntity;

import org.json.JSONObject;

class MonitorListResponseListener implements Response.Listener<JSONObject> {

    final MonitorListLoader loader;
    final ResultCallback listener;

    MonitorListResponseListener(MonitorListLoader monitorListLoader, ResultCallback resultCallback) {
        loader = monitorListLoader;
        listener = resultCallback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // getMessage is given the full response string, and its result, not the whole object, is
        // what gets parsed.
        MonitorListEntity entity = JsonUtils.fromJson(loader.getMessage(response.toString()), MonitorListEntity.class);
        loader.notifyCallback(listener, entity);
    }
}
