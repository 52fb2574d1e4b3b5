/*
 * Success path of loadClassDetailCached. It writes the raw reply under a per-class cache key, so
 * class 7 is stored under 10007 and CachePageErrorListener can replay it later, then hands the
 * reply to handleClassDetail.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CachePageSuccessListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final long classId;
    final ResultCallback callback;
    
    CachePageSuccessListener(MyClassController controller, long classId, ResultCallback callback) {
        this.controller = controller;
        this.classId = classId;
        this.callback = callback;
    }
    
    @Override
    public void onResponse(JSONObject response) {
        // class details are cached per class, offset by 10000
        CacheManager.getInstance().saveJsonByType(response.toString(), (int) classId + 10000, 0);
        controller.handleClassDetail(response, callback);
    }

}
