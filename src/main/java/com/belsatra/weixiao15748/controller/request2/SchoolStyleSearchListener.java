/*
 * Volley success handler for SearchRequester.search. The whole reply text is decoded into a
 * ResultEntity and passed to the caller's callback through the requester.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

class SchoolStyleSearchListener implements com.android.volley.Response.Listener<JSONObject> {
    final SearchRequester owner;
    final com.belsatra.weixiao15748.controller.utils.ResultCallback callback;

    SchoolStyleSearchListener(SearchRequester searchRequester, com.belsatra.weixiao15748.controller.utils.ResultCallback callback) {
        owner = searchRequester;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
            // No success-flag check is made, so a reply that signals failure still arrives as a
            // ResultEntity.
            ResultEntity entity = com.belsatra.weixiao15748.controller.utils.JsonUtils.fromJson(response.toString(), ResultEntity.class);
            owner.notifyCallback(callback, entity);
    }
}
