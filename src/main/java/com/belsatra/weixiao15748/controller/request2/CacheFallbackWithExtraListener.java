/*
 * On a failed network request, falls back to JSON stored in CacheManager and delivers it through
 * NewsController's bureau-news path together with a ReadRecordManager. If nothing is cached, the
 * callback gets null instead. Volley calls onErrorResponse, and the two constructor ints pick the
 * cache slot.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

class CacheFallbackWithExtraListener implements Response.ErrorListener {

    CacheFallbackWithExtraListener(NewsController controller, int cacheType, int cacheDetail, String cacheKey, ResultCallback callback,
                                   ReadRecordManager extraCallback) {
        this.controller = controller;
        this.numerator = cacheType;
        this.denominator = cacheDetail;
        this.cacheKey = cacheKey;
        this.callback = callback;
        this.extraCallback = extraCallback;
    }

    private final NewsController controller;
    private final int numerator;
    private final int denominator;
    private final String cacheKey;
    private final ResultCallback callback;
    private final ReadRecordManager extraCallback;

    @Override
    public void onErrorResponse(VolleyError error) {
        // Integer division picks the slot: cacheType 7 with cacheDetail 2 gives 3. A cacheDetail
        // of 0 throws ArithmeticException before anything is delivered.
        String cacheJson = CacheManager.getInstance().getJsonByKey(numerator / denominator, cacheKey);

        if (!StringUtils.isEmpty(cacheJson))
            NewsController.deliverBureauNewsFor(controller, cacheJson, callback, extraCallback);
        else
            controller.notifyCallback(callback, null);
    }
}
