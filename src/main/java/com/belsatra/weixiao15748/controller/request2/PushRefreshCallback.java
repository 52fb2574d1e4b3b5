package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Ignores the friend-request result and always syncs messages afterwards.
 */
class PushRefreshCallback implements ResultCallback {
    final CacheManager2 owner;

    PushRefreshCallback(CacheManager2 cacheManager2) {
        owner = cacheManager2;
    }

    @Override
    public void onCallback(Object obj) {
        MessageController2.getInstance().syncMessages();
    }

}
