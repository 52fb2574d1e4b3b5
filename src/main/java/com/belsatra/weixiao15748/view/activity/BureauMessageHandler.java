/*
 * Handler that refreshes the bureau bottom bar's tabs after the normal dispatch of any message,
 * whatever its code; it does nothing while bottomBar is null.
 */
package com.belsatra.weixiao15748.view.activity;

import android.os.Handler;
import android.os.Message;

class BureauMessageHandler extends Handler {
    final BureauMainTabActivity activity;

    BureauMessageHandler(BureauMainTabActivity bureauMainTabActivity) {
        this.activity = bureauMainTabActivity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (activity.bottomBar != null) {
            activity.bottomBar.refreshTabs();
        }
    }
}
