/*
 * Error path of loadMyClassList. It decides whether a network failure must still be reported,
 * using the refresh flag and the cached JSON that was read before the request was sent.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CacheListErrorListener implements Response.ErrorListener {

    final MyClassController controller;
    final boolean refresh;
    final String json;
    final ResultCallback callback;
    
    CacheListErrorListener(MyClassController controller, boolean refresh, String json, ResultCallback callback) {
        this.controller = controller;
        this.refresh = refresh;
        this.json = json;
        this.callback = callback;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        // Without refresh and with cached JSON, the caller already received the cached list, so
        // the failure is dropped; otherwise null tells the caller no list is available.
        if (refresh || StringUtils.isEmpty(json)) {
            controller.notifyCallback(callback, null);
        }
    }
    
}
