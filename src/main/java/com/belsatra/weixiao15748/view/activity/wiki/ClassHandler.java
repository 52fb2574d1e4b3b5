/*
 * Shows the loading view and reloads the class list from offset 0 for every message dispatched to
 * it, whatever the message's what value.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ClassHandler extends Handler {
    final WikiClassActivity activity;

    ClassHandler(WikiClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.loadClasses(0);
    }
}
