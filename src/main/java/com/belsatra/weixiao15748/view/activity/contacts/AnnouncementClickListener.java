/*
 * Opens the tapped announcement in ClassForumDetailActivity. It reaches MessageActivity through
 * the owning AnnouncementCallback and passes the entity's tid and subject together with the chat's
 * id.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ForumsListEntity;
import com.belsatra.weixiao15748.view.activity.classes.ClassForumDetailActivity;

class AnnouncementClickListener implements View.OnClickListener {
    final ForumsListEntity entity;
    final AnnouncementCallback callback;

    AnnouncementClickListener(AnnouncementCallback callback, ForumsListEntity forumsListEntity) {
        this.callback = callback;
        this.entity = forumsListEntity;
    }

    @Override
    public void onClick(View v) {
        this.callback.activity.scheduleRefresh();
        Intent intent = new Intent(this.callback.activity, ClassForumDetailActivity.class);
        // forumsId carries the tid that AnnouncementCallback already checked to be positive. type
        // and type_class_news are fixed codes, and cid is the activity's chatId.
        intent.putExtra("forumsId", this.entity.tid);
        intent.putExtra("type", 0);
        intent.putExtra("type_class_news", 14);
        intent.putExtra("cid", this.callback.activity.chatId);
        intent.putExtra("title", "\u516c\u544a");
        intent.putExtra("subject", this.entity.subject);
        this.callback.activity.startActivity(intent);
    }
}
