package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * Handles the news detail reply: an entity is shown, a ResultEntity shows the server message,
 * anything else a general error.
 */
class NewsDetailCallback implements ResultCallback {
    final EduinNewsDetailActivity activity;

    NewsDetailCallback(EduinNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object obj) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (obj instanceof NewsEntity) {
            activity.news = (NewsEntity) obj;
            // Rendering goes through the handler so showNews runs on the main thread.
            activity.handler.sendEmptyMessage(0);
        } else if (obj instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) obj;
            activity.showTipsView(result.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
