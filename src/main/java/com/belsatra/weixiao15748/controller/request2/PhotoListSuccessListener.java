/*
 * Handles a successful photo-list reply. It stores the raw JSON in CacheManager under the photo
 * kind for this event, which EventListErrorListener reads back on failure. It then parses the
 * reply with parsePhotoList and hands the list to the callback; a null reply delivers null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

import org.json.JSONObject;

import java.util.ArrayList;

class PhotoListSuccessListener implements Response.Listener<JSONObject> {
    final EventController controller;
    final int mode;
    final int eventId;
    final ResultCallback callback;

    PhotoListSuccessListener(EventController aController, int aMode, int aEventId, ResultCallback aCallback) {
        controller = aController;
        mode = aMode;
        eventId = aEventId;
        callback = aCallback;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        ArrayList<EventPhotoEntity> photos = null;
        if (jObject != null) {
            // The mode field carries the offset. Offset 0 saves with mode 0 and any other offset,
            // such as 30, saves with mode 1, before the reply's result flag is checked.
            int saveMode = 0;
            if (mode != 0) {
                saveMode = 1;
            }
            CacheManager.getInstance().saveJsonByTypeAndDetail(jObject.toString(), 10, saveMode, eventId);
            photos = controller.parsePhotoList(jObject);
        }
        controller.notifyCallback(callback, photos);
    }
}
