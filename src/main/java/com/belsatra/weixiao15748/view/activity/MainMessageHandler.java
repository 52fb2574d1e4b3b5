/*
 * Handler that, after normal dispatch of any message, refreshes the main tab bottom bar's tabs; it
 * is skipped while bottomBar is still null.
 */
package com.belsatra.weixiao15748.view.activity;

import android.os.Handler;
import android.os.Message;

class MainMessageHandler extends Handler {
    final MainTabActivity activity;

    MainMessageHandler(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
    }
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (activity.bottomBar != null) {
            activity.bottomBar.refreshTabs();
        }
    }
}
