/*
 * Detects when the whole app moves between foreground and background by counting activities that
 * have started but not yet stopped. The count lives in MainApplication.foregroundCount. When that
 * count goes from zero to one, or falls back to zero, RedDotManager's badge count is reset to "0".
 * Every other lifecycle callback only logs the activity.
 */
package com.belsatra.weixiao15748;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    final MainApplication app;

    ForegroundTracker(MainApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.e("jdoe", activity+"onActivityStopped");

        app.foregroundCount--;

        // Zero means no activity is visible, so the app has gone to the background; moving from
        // activity A to activity B starts B before stopping A, giving 1→2→1, which never reaches
        // zero here.
        if (app.foregroundCount == 0) {
            LogUtils.e("jdoe", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
            RedDotManager.getInstance().setBadgeCount("0");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.e("jdoe", activity+"onActivityStarted");

        // Checked before the increment so only the first started activity (count 0→1) counts as
        // coming back to the foreground.
        if (app.foregroundCount == 0) {
            LogUtils.e("jdoe", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
            RedDotManager.getInstance().setBadgeCount("0");
        }

        app.foregroundCount++;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtils.e("jdoe", activity+"onActivitySaveInstanceState");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.e("jdoe", activity+"onActivityResumed");

    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.e("jdoe", activity+"onActivityPaused");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.e("jdoe", activity+"onActivityDestroyed");

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.e("jdoe", activity+"onActivityCreated");


    }

}
