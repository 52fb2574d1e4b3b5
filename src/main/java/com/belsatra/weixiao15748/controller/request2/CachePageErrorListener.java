/*
 * Fallback for a failed class-detail request. It reads the detail cached for this class and, if
 * there is one, delivers it as though it came from the network; otherwise the caller gets null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class CachePageErrorListener implements Response.ErrorListener {

    final MyClassController controller;
    final long classId;
    final ResultCallback callback;
    
    CachePageErrorListener(MyClassController controller, long classId, ResultCallback callback) {
        this.controller = controller;
        this.classId = classId;
        this.callback = callback;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        // Same key that CachePageSuccessListener writes: classId 42 reads slot 10042. The int cast
        // keeps only the low 32 bits of the id.
        String json = CacheManager.getInstance().getJsonByType(0, (int) classId + 10000);
        if (StringUtils.isEmpty(json)) {
            controller.notifyCallback(callback, null);
        } else {
            try {
                controller.handleClassDetail(new JSONObject(json), callback);
            } catch (Exception e) {
                controller.notifyCallback(callback, null);
            }
        }
    }
    
}
