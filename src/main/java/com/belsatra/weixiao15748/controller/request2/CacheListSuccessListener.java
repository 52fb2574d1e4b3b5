/*
 * Success path of loadMyClassList: stores the fresh reply in cache slot 21, which loadMyClassList
 * reads, then parses it and delivers it through handleClassList.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheListSuccessListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    
    CacheListSuccessListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public void onResponse(JSONObject response) {
        // The reply is saved before its success flag is checked, so a failure reply also replaces
        // the cached copy.
        CacheManager.getInstance().saveJsonByType(response.toString(), 21, 0);
        controller.handleClassList(response.toString(), callback);
    }

}
