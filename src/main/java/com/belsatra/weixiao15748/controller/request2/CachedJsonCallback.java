/*
 * Error listener that replays the cached circle list for the failed page from cache type 22
 * through the owner's alternate parser, reporting null whenever no usable cache exists.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class CachedJsonCallback implements Response.ErrorListener {
    final CircleApi owner;
    final int offset;
    final int size;
    final ResultCallback callback;

    CachedJsonCallback(CircleApi owner, int offset, int size, ResultCallback callback) {
        this.owner = owner;
        this.offset = offset;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The page index is offset / size, so offset 20 with size 10 reads page 2; size must be
        // nonzero.
        String cacheJson = CacheManager.getInstance().getJsonByType(offset / size, 22);
        if (StringUtils.isEmpty(cacheJson)) {
            owner.notifyCallback(callback, null);
        } else {
            try {
                owner.parseCircleResponseAlt(new JSONObject(cacheJson), callback);
            } catch (Exception e) {
                owner.notifyCallback(callback, null);
            }
        }
    }
}
