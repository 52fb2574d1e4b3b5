/*
 * Error listener that, when a request fails, loads the copy TimedCacheSavingJsonListener keeps for
 * an item. It passes that copy with the cache key to NewsController's news delivery, so a failed
 * load can still show the last saved data.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class TimedCacheReadErrorListener implements Response.ErrorListener {

    TimedCacheReadErrorListener(NewsController controller, long timestamp, String cacheKey,
                                ResultCallback callback) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    private final NewsController controller;
    private final long timestamp;
    private final String cacheKey;
    private final ResultCallback callback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The copy TimedCacheSavingJsonListener saved: index 0 of type 22 under the item's id.
        String cacheJson = CacheManager.getInstance().getJsonByTypeAndDetail(0, 22, timestamp);

        // The cached text goes on unchecked; if nothing was saved, deliverNewsFor receives
        // whatever the cache returned.
        NewsController.deliverNewsFor(controller, cacheKey, cacheJson, callback);
    }
}
