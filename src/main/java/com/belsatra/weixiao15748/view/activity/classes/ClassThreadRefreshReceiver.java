/*
 * Reloads the first page of class threads, with the loading layout shown, when a broadcast with
 * action action_refresh_class_reply or action_refresh_class_send arrives; any other action is
 * ignored.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * 发表回复或发帖后进行刷新
 */
class ClassThreadRefreshReceiver extends BroadcastReceiver {

    final ClassThreadActivity activity;

    ClassThreadRefreshReceiver(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("refresh", "action :" + action);
        // ClassThreadSendResultCallback sends action_refresh_class_send through
        // LocalBroadcastManager after a successful post.
        if ("action_refresh_class_reply".equals(action) || "action_refresh_class_send".equals(action)) {
            activity.currentPage = 0;
            activity.loadingLayout.setVisibility(View.VISIBLE);
            activity.loadThreads(0);
        }
    }
}
