/*
 * Reloads the class news list from offset 0 when a reply or send refresh broadcast arrives,
 * showing the loading layout meanwhile. Any other action is only logged.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class NewsRefreshReceiver extends BroadcastReceiver {

    final ClassNewsActivity activity;

    NewsRefreshReceiver(ClassNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("refresh", "action :" + action);
        // NewsSendResultCallback sends action_refresh_class_send after a successful post.
        if ("action_refresh_class_reply".equals(action)
                || "action_refresh_class_send".equals(action)) {
            activity.pageIndex = 0;
            activity.loadingLayout.setVisibility(View.VISIBLE);
            activity.loadForums(0);
        }
    }
}
