package com.belsatra.weixiao15748.controller.request2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Discards push-state report failures without logging them.
 */
class SilentErrorListener implements Response.ErrorListener {
    final CacheManager2 owner;

    SilentErrorListener(CacheManager2 cacheManager2) {
        owner = cacheManager2;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
