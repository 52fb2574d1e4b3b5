/*
 * Reloads the news list from offset 0 with the current listType whenever any broadcast reaches it;
 * unlike the reply receiver, it does not check the intent action.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 新闻列表重新加载接收类
 */
class NewsListReloadReceiver extends BroadcastReceiver {
    final NewsListActivity activity;

    NewsListReloadReceiver(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 刷新服务器内容
        this.activity.loadPage(0, this.activity.listType);
    }
}
