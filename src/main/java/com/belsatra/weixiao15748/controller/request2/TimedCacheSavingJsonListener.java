/*
 * Success listener for news requests. When cacheType is 1, it saves the response under the item's
 * long value for TimedCacheReadErrorListener to read on failure. It then always delivers the
 * response with its cache key through NewsController's news delivery.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class TimedCacheSavingJsonListener implements Response.Listener<JSONObject> {

    TimedCacheSavingJsonListener(NewsController controller, int cacheType, long cacheDetail, String cacheKey, ResultCallback callback) {
        this.controller = controller;
        this.cacheType = cacheType;
        this.timestamp = cacheDetail;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    private final NewsController controller;
    private final int cacheType;
    private final long timestamp;
    private final String cacheKey;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        if (cacheType == 1) {
            // One copy per item (type 22, index 0, under the item's id), where the error listener
            // reads it.
            CacheManager.getInstance().saveJsonByTypeAndDetail(response.toString(), 22, 0, timestamp);
        }

        // Delivery runs for every cacheType but only type 1 is cached, so a type 0 or 2 response
        // is shown yet leaves no fallback copy.
        NewsController.deliverNewsFor(controller, cacheKey, response.toString(), callback);
    }
}
