/*
 * Opens ClassNewsActivity for the chat's cid with a fixed title. It then hides the soft keyboard
 * and asks MessageActivity to schedule a refresh. Those last two steps run after startActivity
 * returns, while the chat screen is still current.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassNewsActivity;

class OpenNoticeClickListener implements View.OnClickListener {
    final MessageActivity activity;

    OpenNoticeClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ClassNewsActivity.class);
        intent.putExtra("cid", this.activity.chatId);
        intent.putExtra("title", "\u516c\u544a");
        this.activity.startActivity(intent);
        BaseActivity.hideSoftKeyBoard(this.activity);
        this.activity.scheduleRefresh();
    }
}
