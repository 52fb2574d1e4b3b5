package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.EventMemberEntity;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers a failed member request from the cached member page, kind 9, for the same event.
 */
class EventMemberListErrorListener implements Response.ErrorListener {
    final EventController controller;
    final int pageSize;
    final int page;
    final int id;
    final ResultCallback callback;

    EventMemberListErrorListener(EventController aController, int aPage, int aPageSize, int aId, ResultCallback aCallback) {
        controller = aController;
        pageSize = aPageSize;
        page = aPage;
        id = aId;
        callback = aCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ArrayList<EventMemberEntity> list = null;
        // The page index is offset divided by pageSize; for example, 45/15 gives page 3. A
        // pageSize of 0 throws.
        String json = CacheManager.getInstance().getJsonByTypeAndDetail(page / pageSize, 9, id);
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jObject = new JSONObject(json);
                list = controller.parseMemberList(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Delivers null when the cached text cannot be parsed.
            controller.notifyCallback(callback, list);
        } else {
            controller.notifyCallback(callback, null);
        }
    }
}
