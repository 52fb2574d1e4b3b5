/*
 * Runs the splash sequence on SplashScreenActivity's messageHandler. MSG_LOAD_SPLASH shows the
 * pending splash image or skips ahead, MSG_GO_NEXT opens the guide pager or enters the app, and
 * MSG_LOGIN_CHECK enters the app directly. It reads and writes the activity's destroyed,
 * pendingImageUrl, splashImage and scrollContainer, which initViews sets before any message is
 * delivered. super.dispatchMessage is never called, so handleMessage and posted Runnables do not
 * run through this handler.
 */
package com.belsatra.weixiao15748.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

class SplashMessageHandler extends Handler {
    final SplashScreenActivity activity;

    SplashMessageHandler(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
    @Override
    public void dispatchMessage(Message msg) {
        // After onDestroy every message is dropped, including a delayed MSG_GO_NEXT, so no view of
        // a torn-down activity is touched.
        if(!activity.destroyed) {
            switch (msg.what) {
                // 加载启动图
                case SplashScreenActivity.MSG_LOAD_SPLASH:
                    // A null or empty URL skips the image and moves to the next step right away,
                    // with no delay.
                    if (StringUtils.isEmpty(activity.pendingImageUrl)) {
                        activity.messageHandler.sendEmptyMessage(SplashScreenActivity.MSG_GO_NEXT);
                    } else {
                        activity.splashImage.setVisibility(View.VISIBLE);
                        // The listener only sets a white background once the image loads, and a
                        // failed load falls back to the error image set below.
                        activity.splashImage.setImageUrl(activity.pendingImageUrl, MainApplication.getImageLoader(), new SplashImageLoadListener(this));
                        activity.splashImage.setDefaultImageResId(R.drawable.bg_splash_common);
                        activity.splashImage.setErrorImageResId(R.drawable.bg_splash_common);
                        // An image already in the cache keeps the splash up for 2000 ms, while an
                        // uncached one gets 3000 ms to allow for the download.
                        if (MainApplication.getImageLoader().isCached(activity.pendingImageUrl, 0, 0)) {
                            activity.messageHandler.sendEmptyMessageDelayed(SplashScreenActivity.MSG_GO_NEXT, 2000L);
                        } else {
                            activity.messageHandler.sendEmptyMessageDelayed(SplashScreenActivity.MSG_GO_NEXT, 3000L);
                        }
                    }
                    break;

                // 下一步
                case SplashScreenActivity.MSG_GO_NEXT:
                    // Cleared so that a later MSG_LOAD_SPLASH goes straight on to the next step.
                    activity.pendingImageUrl = null;

                    // While the guide flag is set, the pager is shown and enterApp waits for the
                    // start button instead of running here.
                    if (UserSession.getInstance().isShowGuide()) {
                        activity.scrollContainer.setVisibility(View.VISIBLE);
                    } else {
                        activity.enterApp();
                    }
                    break;

                // 他人登录
                case SplashScreenActivity.MSG_LOGIN_CHECK:
                    // This path skips the guide check and goes straight to enterApp's routing.
                    activity.enterApp();
                    break;

                default:
                    break;
            }
        }
    }
}
