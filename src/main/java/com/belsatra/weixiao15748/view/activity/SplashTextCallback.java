package com.belsatra.weixiao15748.view.activity;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Stores a string result as the splash image URL; any other type, including null, leaves the
 * pending URL unchanged.
 */
class SplashTextCallback implements ResultCallback {
    final SplashScreenActivity activity;

    SplashTextCallback(SplashScreenActivity act) {
        activity = act;
    }

    @Override
    public void onCallback(Object object) {
        if(object instanceof String) {
            activity.pendingImageUrl = (String) object;
        }
    }
}
