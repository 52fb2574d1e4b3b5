/*
 * Click handler for the bar's upper area, created by AnnouncementCallback. It asks MessageActivity
 * to hide the news bar through the callback's activity reference.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

class AnnouncementMoreClickListener implements View.OnClickListener {
    final AnnouncementCallback callback;

    AnnouncementMoreClickListener(AnnouncementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.activity.hideNewsBar();
    }
}
