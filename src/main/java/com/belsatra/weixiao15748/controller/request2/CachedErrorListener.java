/*
 * Fallback for a failed bureau class-list request. It replays the JSON that loadClassBureau read
 * from cache slot 31 before sending, or reports null when there was none.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CachedErrorListener implements Response.ErrorListener {

    final MyClassController controller;
    final String json;
    final ResultCallback callback;
    
    CachedErrorListener(MyClassController controller, String json, ResultCallback callback) {
        this.controller = controller;
        this.json = json;
        this.callback = callback;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        if (StringUtils.isEmpty(json)) {
            controller.notifyCallback(callback, null);
        } else {
            // The cached text goes through the same parsing as a live reply, which also writes it
            // back to slot 31 when it reads as a success.
            controller.handleClassListBureau(json, callback);
        }
    }
    
}
