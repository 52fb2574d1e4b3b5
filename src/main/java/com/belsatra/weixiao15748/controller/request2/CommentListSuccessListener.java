/*
 * Handles a successful comment-list reply. It stores the raw JSON in CacheManager under the
 * comment kind for this event, so CommentListErrorListener can replay it later. It then parses the
 * reply with parseCommentList and passes the list to the callback; a null reply skips both steps
 * and delivers null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;

import org.json.JSONObject;

import java.util.ArrayList;

class CommentListSuccessListener implements Response.Listener<JSONObject> {
    final EventController controller;
    final int mode;
    final int eventId;
    final ResultCallback callback;

    CommentListSuccessListener(EventController aController, int aMode, int aEventId, ResultCallback aCallback) {
        controller = aController;
        mode = aMode;
        eventId = aEventId;
        callback = aCallback;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        ArrayList<EventCommentEntity> list = null;
        if (jObject != null) {
            // The mode field carries the request offset. Offset 0 saves with mode 0 and any other
            // offset saves with mode 1; for example, offset 20 gives 1. The reply is cached before
            // parsing, whether or not its result flag succeeds.
            int saveMode = 0;
            if (mode != 0) {
                saveMode = 1;
            }
            CacheManager.getInstance().saveJsonByTypeAndDetail(jObject.toString(), 11, saveMode, eventId);
            list = controller.parseCommentList(jObject);
        }
        controller.notifyCallback(callback, list);
    }
}
