/*
 * Success listener that caches each JSON response under its key, then passes the same text to
 * NewsController's news-list delivery, which CacheReadErrorListener also uses on failure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheSavingJsonListener implements Response.Listener<JSONObject> {

    CacheSavingJsonListener(NewsController controller, String key, int cacheType, ResultCallback callback) {
        this.controller = controller;
        this.cacheKey = key;
        this.cacheType = cacheType;
        this.callback = callback;
    }

    private final NewsController controller;
    private final String cacheKey;
    private final int cacheType;
    private final ResultCallback callback;

    @Override
    public void onResponse(JSONObject response) {
        // The flag collapses to 0 or 1, so cacheType 3 is stored as 1. Saving first keeps the
        // cache current even when delivery fails.
        CacheManager.getInstance().saveJsonByKey(response.toString(), cacheKey, cacheType == 0 ? 0 : 1);

        NewsController.deliverNewsListFor(controller, response.toString(), callback);
    }
}
