/*
 * On a failed space profile request, it answers from the cached profile JSON instead of a bare
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.model.jentity.SpaceProfileEntity;

import org.json.JSONObject;

class SpaceProfileCacheErrorListener implements Response.ErrorListener {
    final SpaceController controller;
    final ResultCallback callback;

    SpaceProfileCacheErrorListener(SpaceController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On failure, fall back to the cached profile JSON, if any
        SpaceProfileEntity entity = null;
        // Reads content stored under type 0 and key "28" from the CacheManager instance of the
        // current account.
        String json = CacheManager.getInstance().getJsonByType(0, 28);
        if(!StringUtils.isEmpty(json)){
            // Any parse failure is swallowed and leaves entity null, so the callback gets null
            // both when nothing is cached and when the cached JSON cannot be parsed.
            try {
                // Passes false as the flag, where the live response path passes true.
                entity = controller.parseSpaceProfile(new JSONObject(json), false);
            } catch (Exception e) {
            }
        }
        controller.notifyCallback(callback, entity);
    }
}
