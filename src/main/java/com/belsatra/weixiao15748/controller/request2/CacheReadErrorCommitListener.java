/*
 * Error listener that, when a request fails, reads the stored JSON for a key from CacheManager. It
 * hands that JSON to the controller's headline delivery, the same path
 * CacheSavingJsonCommitListener uses for fresh responses.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class CacheReadErrorCommitListener implements Response.ErrorListener {

    CacheReadErrorCommitListener(NewsController controller, int cacheType, int cacheDetail, String cacheKey, ResultCallback callback) {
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
        String cacheJson = CacheManager.getInstance().getJsonByKey(numerator / denominator, cacheKey);

        // No emptiness check is made here, so a missing cache entry is passed on as it is and
        // deliverHeadlines decides what the callback gets.
        controller.deliverHeadlines(cacheJson, callback);
    }
}
