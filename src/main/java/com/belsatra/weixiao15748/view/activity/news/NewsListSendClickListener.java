/*
 * Opens NewsSendActivity with only the list's title as an extra, using startActivity so no result
 * comes back to the list.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.view.View;

/**
 * 新闻发送点击类
 */
class NewsListSendClickListener implements View.OnClickListener {

    final NewsListActivity activity;

    NewsListSendClickListener(NewsListActivity activity) {
        this.activity = activity;
    }

    // 点击发送按钮
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, NewsSendActivity.class);
        intent.putExtra("title", this.activity.title);
        this.activity.startActivity(intent);
    }

}
