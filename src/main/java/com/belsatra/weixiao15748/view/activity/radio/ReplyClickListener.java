/*
 * Opens the reply screen for the current broadcast and stops the progress updates while it is
 * shown.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.news.NewsReplyActivity;

class ReplyClickListener implements View.OnClickListener {

    final SchoolRadioActivity activity;

    ReplyClickListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent replyIntent = new Intent(activity, NewsReplyActivity.class);
        // nid is held as a string and parsed here; Long.valueOf throws NumberFormatException if it
        // is not numeric.
        replyIntent.putExtra("nid", Long.valueOf(activity.nid).longValue());
        replyIntent.putExtra("sid", activity.sid);
        replyIntent.putExtra("type", 1);
        // Removing message 3 stops the 10 ms progress loop before the screen is left.
        activity.handler.removeMessages(3);
        activity.startActivityForResult(replyIntent, 0);
    }
}
