/*
 * Falls back to a cached photo list when the photo request from EventController.loadPhotos fails.
 * It derives the page from the stored offset and page size and reads the JSON that
 * PhotoListSuccessListener saved for this event under the same kind. It parses that JSON with
 * parsePhotoList and delivers the list, or null, through the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

import org.json.JSONObject;

import java.util.ArrayList;

class EventListErrorListener implements Response.ErrorListener {
    final EventController controller;
    final int pageSize;
    final int page;
    final int id;
    final ResultCallback callback;

    EventListErrorListener(EventController aController, int aPage, int aPageSize, int aId, ResultCallback aCallback) {
        controller = aController;
        pageSize = aPageSize;
        page = aPage;
        id = aId;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ArrayList<EventPhotoEntity> list = null;
        // The page field holds the request offset, so offset 45 with pageSize 15 reads page 3. A
        // pageSize of 0 throws ArithmeticException here.
        String json = CacheManager.getInstance().getJsonByTypeAndDetail(page / pageSize, 10, id);
        // Each branch notifies the callback once. A parse failure in the first branch notifies
        // with null.
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                list = controller.parsePhotoList(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controller.notifyCallback(callback, list);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
