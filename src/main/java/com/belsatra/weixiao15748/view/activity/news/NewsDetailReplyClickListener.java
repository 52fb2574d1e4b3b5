/*
 * Opens NewsReplyActivity for the current news item, passing the activity's newsId, schoolId and
 * fromOtherSchool flag as the extras nid, sid and fromOtherSchool.
 */
package com.belsatra.weixiao15748.view.activity.news;

import android.content.Intent;
import android.view.View;

/**
 * 议论按钮点击类
 */
class NewsDetailReplyClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;

    NewsDetailReplyClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, NewsReplyActivity.class);
        intent.putExtra("nid", this.activity.newsId);
        intent.putExtra("sid", this.activity.schoolId);
        intent.putExtra("fromOtherSchool", this.activity.fromOtherSchool);
        this.activity.startActivity(intent);
    }
}
