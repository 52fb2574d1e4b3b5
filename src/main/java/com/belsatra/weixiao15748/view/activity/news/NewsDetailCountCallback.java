/*
 * Shows a news item's reply count when the result is a String, capping it at 999; results of any
 * other type are ignored.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * 新闻消息议论数回调类
 */
class NewsDetailCountCallback implements ResultCallback {

    final NewsDetailActivity activity;

    NewsDetailCountCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof String) {
            String data = (String) result;
            // A non-numeric string throws NumberFormatException here; for example "1500" parses to
            // 1500 and becomes 999 on the next line.
            int count = Integer.valueOf(data);
            count = count > 999 ? 999 : count;

            this.activity.showNewCount(count);
        }
    }

}
