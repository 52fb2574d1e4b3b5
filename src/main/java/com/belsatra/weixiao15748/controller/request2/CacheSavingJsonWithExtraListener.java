/*
 * Success listener that caches the response JSON under its key, then delivers it through
 * NewsController's bureau-news path with the ReadRecordManager passed along.
 * CacheFallbackWithExtraListener uses the same path with cached data when the request fails.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

class CacheSavingJsonWithExtraListener implements Response.Listener<JSONObject> {

    CacheSavingJsonWithExtraListener(NewsController controller, String key, int cacheType, ResultCallback callback,
                                     ReadRecordManager extraCallback) {
        this.controller = controller;
        this.cacheKey = key;
        this.cacheType = cacheType;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }

    private final NewsController controller;
    private final String cacheKey;
    private final int cacheType;
    private final ResultCallback callback;
    private final ReadRecordManager extraCallback;

    @Override
    public void onResponse(JSONObject response) {
        // Only 0 is kept as 0; any other cacheType, such as 2, is stored as 1. The save comes
        // before delivery, so a throwing callback cannot skip it.
        CacheManager.getInstance().saveJsonByKey(response.toString(), cacheKey, cacheType == 0 ? 0 : 1);

        NewsController.deliverBureauNewsFor(controller, response.toString(), callback, extraCallback);
    }
}
