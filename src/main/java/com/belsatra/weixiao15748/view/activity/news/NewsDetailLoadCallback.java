/*
 * Handles the news detail load result. A non-null result is saved as a NewsEntity and shown at
 * once, then the tips view is hidden; null shows the network or server error tips.
 */
package com.belsatra.weixiao15748.view.activity.news;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;

/**
 * 新闻消息详情回调类
 */
class NewsDetailLoadCallback implements ResultCallback {

    final NewsDetailActivity activity;

    NewsDetailLoadCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            this.activity.newsEntity = (NewsEntity)result;

            // 展示通知详细数据
            this.activity.showNews(this.activity.newsEntity);
            // Unlike the headline detail callback, rendering here happens without a handler
            // message and loadingLayout is not touched.
            this.activity.hideTipsView();
        } else {
            this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
        }
    }

}
