package com.belsatra.weixiao15748.controller.request2;

import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.SplashEntity;

/**
 * Hands the caller only the splash picture's URL, and only when there is one.
 */
class SplashPicCallback implements ResultCallback {
    final SplashRequester owner;
    final ResultCallback callback;

    SplashPicCallback(SplashRequester owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof SplashEntity && !TextUtils.isEmpty(((SplashEntity) result).picUrl)) {
            owner.notifyCallback(callback, ((SplashEntity) result).picUrl);
        }
    }
}
