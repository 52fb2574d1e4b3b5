/*
 * Success listener that stores each JSON response in CacheManager under its key, then hands the
 * same text to the controller's headline delivery.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheSavingJsonCommitListener implements Response.Listener<JSONObject> {

    CacheSavingJsonCommitListener(NewsController controller, String key, int cacheType, ResultCallback callback) {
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
        // Saving comes before delivery, so the cache holds the new copy even if delivery throws.
        // Any nonzero cacheType is saved as 1: 5 becomes 1, and 0 stays 0.
        CacheManager.getInstance().saveJsonByKey(response.toString(), cacheKey, cacheType == 0 ? 0 : 1);

        controller.deliverHeadlines(response.toString(), callback);
    }
}
