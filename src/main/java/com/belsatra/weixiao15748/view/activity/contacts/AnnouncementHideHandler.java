/*
 * Hides the announcement bar for any message dispatched to this handler, whatever its what code.
 * It clears the bar's running animation and sets the bar GONE before the normal dispatch runs.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AnnouncementHideHandler extends Handler {
    final MessageActivity activity;

    AnnouncementHideHandler(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (this.activity.newsLayout != null) {
            this.activity.newsLayout.clearAnimation();
            this.activity.newsLayout.setVisibility(View.GONE);
        }
        super.dispatchMessage(msg);
    }
}
