/*
 * Receives the result of a headline detail request and always hides the loading layout first. A
 * non-null result is stored on the activity as a NewsEntity; a null result shows the network or
 * server error tips instead.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;

/**
 * 头条通知详情回调类
 */
class HeadlineDetailCallback implements ResultCallback {

    final HeadlineDetailActivity activity;

    HeadlineDetailCallback(HeadlineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public  void onCallback(Object result) {
        this.activity.loadingLayout.setVisibility(View.GONE);

        if (result != null) {
            this.activity.newsEntity = (NewsEntity)result;

            // The entity is stored before this message is sent because the handler reads
            // activity.newsEntity when it runs.
            this.activity.handler.sendEmptyMessage(0);
        }
        else {
            this.activity.showTipsView(this.activity.getString(R.string.network_or_server_error));
        }

    }
}
