/*
 * Recovers an event detail from the cache when the request from EventController.loadEvent fails.
 * It looks up the JSON that EventSuccessListener saved for this event id and parses it with
 * parseEvent. The callback then gets the entity, or null when no entry exists or parsing fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

import org.json.JSONObject;

class EventErrorListener implements Response.ErrorListener {
    final EventController controller;
    final int eventId;
    final ResultCallback callback;

    EventErrorListener(EventController aController, int aId, ResultCallback aCallback) {
        controller = aController;
        eventId = aId;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventEntity event = null;
        // Reads page 0 of the same kind and id that EventSuccessListener saves into; detail
        // lookups are not paged.
        String json = CacheManager.getInstance().getJsonByTypeAndDetail(0, 3, eventId);
        // Each branch notifies the callback once. A parse failure still notifies, passing null.
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                event = controller.parseEvent(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controller.notifyCallback(callback, event);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
