package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only logs that bind failed. The error is not inspected and nothing is retried.
 */
class BindErrorListener implements Response.ErrorListener {
    final CacheManager2 owner;

    BindErrorListener(CacheManager2 cacheManager2) {
        owner = cacheManager2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtils.debug("push", "[  on bind2server  err ]");
    }

}
