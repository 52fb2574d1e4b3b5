/*
 * Saves each Volley JSON reply through CacheManager and then passes the same serialised string,
 * unparsed, to the stored callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class MessageCacheResponseListener implements Response.Listener<JSONObject> {
    final MyClassController handler;

    final ResultCallback callback;


    MessageCacheResponseListener(MyClassController handler, ResultCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The save call is made before the callback is notified.
        CacheManager.getInstance().saveJsonByType(response.toString(), 8, 0);
        handler.notifyCallback(callback, response.toString());
    }
}
