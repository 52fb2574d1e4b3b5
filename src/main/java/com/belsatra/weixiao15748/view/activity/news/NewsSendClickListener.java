/*
 * Click listener that starts a news submission by calling the send activity's submitNews and does
 * nothing else.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

/**
 * 新闻发送点击类
 */
class NewsSendClickListener implements View.OnClickListener {

    final NewsSendActivity activity;

    NewsSendClickListener(NewsSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitNews();
    }

}
