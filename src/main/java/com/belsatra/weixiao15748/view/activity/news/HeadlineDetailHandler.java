/*
 * Handles any message posted to it by showing the activity's stored newsEntity and hiding the tips
 * view; the message's what value is never inspected.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.os.Handler;
import android.os.Message;

/**
 * 头条默认处理类
 */
class HeadlineDetailHandler extends Handler {

    final HeadlineDetailActivity activity;

    HeadlineDetailHandler(HeadlineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        this.activity.showNews(this.activity.newsEntity);
        this.activity.hideTipsView();
    }
}
