/*
 * Passes every reply request result, including null, unchanged to the reply activity's
 * onReplyResult, which interprets it.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 新闻议论返回类
 */
class NewsReplyCallback implements ResultCallback {

    final NewsReplyActivity activity;

    NewsReplyCallback(NewsReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        this.activity.onReplyResult(result);
    }
}
