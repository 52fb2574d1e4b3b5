/*
 * Caches and parses a successful event-list reply. The raw JSON goes to
 * EventController.cacheResponse, keyed by list type, so getCachedEventList can replay it; then
 * parseEventList builds the list sent to the callback. A null reply skips both steps and delivers
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

import org.json.JSONObject;

import java.util.ArrayList;

class EventListSuccessListener implements Response.Listener<JSONObject> {
    final EventController controller;
    final int type;
    final int mode;
    final ResultCallback callback;

    EventListSuccessListener(EventController aController, int aType, int aMode, ResultCallback aCallback) {
        controller = aController;
        type = aType;
        mode = aMode;
        callback = aCallback;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        ArrayList<EventEntity> list = null;
        if (jObject != null) {
            // The mode field carries the offset. Offset 0 saves with mode 0 and any other offset,
            // such as 20, saves with mode 1.
            int saveMode = 0;
            if (mode != 0) {
                saveMode = 1;
            }
            // The reply is cached before parsing, so it is stored even when its result flag fails.
            controller.cacheResponse(jObject.toString(), type, saveMode);
            list = controller.parseEventList(jObject);
        }
        controller.notifyCallback(callback, list);
    }
}
