/*
 * Error listener for the explore-module request made by ModuleManager.loadModulesWithCache. The
 * fromCache flag and the cached JSON decide whether the failure reaches the callback as null. When
 * cached data was already parsed and delivered, the failure is dropped, so the caller keeps that
 * earlier result.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ModuleListFallbackListener implements Response.ErrorListener {

    final ModuleManager manager;
    /**
     * True when the caller asked to skip the cache, in which case nothing was delivered earlier.
     */
    final boolean fromCache;
    final String cachedJson;
    final ResultCallback callback;

    ModuleListFallbackListener(final ModuleManager manager, final boolean fromCache, final String cachedJson, final ResultCallback callback) {
        this.manager = manager;
        this.fromCache = fromCache;
        this.cachedJson = cachedJson;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Only report failure when no cached data was delivered before
        if (this.fromCache || StringUtils.isEmpty(this.cachedJson)) {
            this.manager.notifyCallback(this.callback, null);
        }
    }
}
