/*
 * On any message, shows the news stored on the activity. The message contents are ignored, so the
 * field must already be set.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.os.Handler;
import android.os.Message;

class NewsDetailHandler extends Handler {
    final EduinNewsDetailActivity activity;

    NewsDetailHandler(EduinNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.showNews(activity.news);
    }
}
