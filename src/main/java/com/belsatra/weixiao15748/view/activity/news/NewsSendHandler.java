/*
 * Publishes the news when it receives any message. Unlike the other handlers it overrides
 * handleMessage, and it ignores the message contents.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.os.Handler;
import android.os.Message;

/**
 * 发送新闻默认处理类
 */
class NewsSendHandler extends Handler {

    final NewsSendActivity activity;

    NewsSendHandler(NewsSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Mode is 1 when the post view allows replies and 0 otherwise, and it is read just before
        // each publish.
        this.activity.mode = this.activity.postView.isReplyAllowed() ? 1 : 0;

        this.activity.newsService.publishNews(this.activity.titleText, this.activity.contentText, this.activity.attachments, this.activity.title, this.activity.mode, new NewsSendResultCallback(this));
    }
}
