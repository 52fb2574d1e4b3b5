/*
 * Error listener that replaces a failed network result with the cached JSON for a key. It passes
 * that JSON to NewsController's news-list delivery, the path CacheSavingJsonListener also uses for
 * live responses.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CacheReadErrorListener implements Response.ErrorListener {

    CacheReadErrorListener(NewsController controller, int cacheType, int cacheDetail, String cacheKey, ResultCallback callback) {
        this.controller = controller;
        this.numerator = cacheType;
        this.denominator = cacheDetail;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    private final NewsController controller;
    private final int numerator;
    private final int denominator;
    private final String cacheKey;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The slot is cacheType / cacheDetail in integer division, so 9 / 4 gives 2. Unlike
        // CacheFallbackWithExtraListener, an empty result is not filtered out before delivery.
        String cacheJson = CacheManager.getInstance().getJsonByKey(numerator / denominator, cacheKey);

        NewsController.deliverNewsListFor(controller, cacheJson, callback);
    }
}
