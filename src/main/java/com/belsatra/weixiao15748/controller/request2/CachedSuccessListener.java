/*
 * Success path of loadClassBureau: passes the reply text to handleClassListBureau, which caches
 * successful replies in slot 31 and splits the classes into administrator and joined lists.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CachedSuccessListener implements Response.Listener<JSONObject> {

    final MyClassController controller;
    final ResultCallback callback;
    
    CachedSuccessListener(MyClassController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }
    
    @Override
    public void onResponse(JSONObject response) {
        controller.handleClassListBureau(response.toString(), callback);
    }

}
