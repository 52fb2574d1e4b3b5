/*
 * Broadcast receiver that calls loadReplyCount only for the ACTION_REPLY_COUNT_CHANGED action and
 * ignores intents with any other action.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 新闻消息议论消息接收类
 */
class NewsDetailReplyReceiver extends BroadcastReceiver {

    final NewsDetailActivity activity;

    NewsDetailReplyReceiver(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal comes first, so an intent without an action gives false instead of a
        // NullPointerException.
        if ("ACTION_REPLY_COUNT_CHANGED".equals(intent.getAction())) {
            this.activity.loadReplyCount();
        }
    }
}
