/*
 * Handles the result of an announcement request for the chat screen. When the result is a
 * ForumsListEntity with a positive tid, it fills in the news bar on MessageActivity, shows it and
 * animates it in. It then wires two click listeners, each holding this callback so they can reach
 * the activity.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;

class AnnouncementCallback implements ResultCallback {
    final MessageActivity activity;

    AnnouncementCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ForumsListEntity) {
            ForumsListEntity entity = (ForumsListEntity) object;
            // A tid of zero or less counts as no announcement, and in that case the bar is left as
            // it was.
            if (entity != null && entity.tid > 0) {
                this.activity.newsLayout.setVisibility(View.VISIBLE);
                this.activity.newsLayout.setEnabled(true);
                this.activity.newsTitleText.setText("[\u516c\u544a]" + entity.subject);
                this.activity.newsContentText.setText(entity.message);
                this.activity.newsLayout.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_news_down_in));
                this.activity.loadingMore = true;
                this.activity.newsLayout.setOnClickListener(new AnnouncementClickListener(this, entity));
                this.activity.newsUpLayout.setOnClickListener(new AnnouncementMoreClickListener(this));
            }
        }
    }
}
