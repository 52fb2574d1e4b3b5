/*
 * Caches a successful event-detail reply per event id, then parses it with parseEvent. The
 * callback gets the entity, or null for a null reply or a failed parse. EventErrorListener reads
 * the same cache entry back on failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

import org.json.JSONObject;

class EventSuccessListener implements Response.Listener<JSONObject> {
    final EventController controller;
    final int eventId;
    final ResultCallback callback;

    EventSuccessListener(EventController aController, int aId, ResultCallback aCallback) {
        controller = aController;
        eventId = aId;
        callback = aCallback;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        EventEntity event = null;
        if (jObject != null) {
            // The reply is saved at page 0 under the detail kind, whatever its result flag, before
            // parsing.
            CacheManager.getInstance().saveJsonByTypeAndDetail(jObject.toString(), 3, 0, eventId);
            event = controller.parseEvent(jObject);
        }
        controller.notifyCallback(callback, event);
    }
}
