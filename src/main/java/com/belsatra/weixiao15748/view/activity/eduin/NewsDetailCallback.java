/*
 * Handles the news detail reply. A NewsEntity is stored and shown through the activity's handler.
 * A ResultEntity's message appears as a tip. Anything else, including null, shows a network error
 * tip.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class NewsDetailCallback implements ResultCallback {
    final EduinNewsDetailActivity activity;

    NewsDetailCallback(EduinNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object response) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (response instanceof NewsEntity) {
            activity.news = (NewsEntity) response;
            // Display goes through the handler, which reads activity.news, so that field must be
            // set before the message is sent.
            activity.handler.sendEmptyMessage(0);
        } else if (response instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) response;
            activity.showTipsView(result.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
