/*
 * Falls back to the cached comment list when the comment request from EventController.loadComments
 * fails. It reads the JSON that CommentListSuccessListener saved for this event at the derived
 * page and parses it with parseCommentList. The callback then gets the list, or null when nothing
 * is cached or parsing fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;

import org.json.JSONObject;

import java.util.ArrayList;

class CommentListErrorListener implements Response.ErrorListener {
    final EventController controller;
    final int pageSize;
    final int page;
    final int id;
    final ResultCallback callback;

    CommentListErrorListener(EventController aController, int aPage, int aPageSize, int aId, ResultCallback aCallback) {
        controller = aController;
        pageSize = aPageSize;
        page = aPage;
        id = aId;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ArrayList<EventCommentEntity> list = null;
        // The page field holds the request offset, so page / pageSize is the page index; for
        // example 30 / 10 reads page 3. The kind and id match what CommentListSuccessListener
        // writes.
        String json = CacheManager.getInstance().getJsonByTypeAndDetail(page / pageSize, 11, id);
        // Each branch notifies the callback once. A parse failure in the first branch still
        // notifies, passing null.
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                list = controller.parseCommentList(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            controller.notifyCallback(callback, list);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
