/*
 * Back button of the chat screen. It hides the keyboard first. Then it either jumps to
 * BureauMainTabActivity at tab index 0 when ClassManager's feature flag is on, or it finishes the
 * chat.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;

class BackClickListener implements View.OnClickListener {
    final MessageActivity activity;

    BackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(this.activity);
        if (ClassManager.getInstance().isFeatureEnabled()) {
            Intent intent = new Intent(this.activity, BureauMainTabActivity.class);
            intent.setFlags(67108864);
            intent.putExtra("index", 0);
            this.activity.startActivity(intent);
            // Returning here skips finish, so the chat activity is not finished on this path.
            return;
        }
        this.activity.finish();
        // When the chat was opened from a notification and AppInfo reports the main tab as not
        // visible, the main tab activity is started right after finish.
        if (this.activity.isFromNotification && !AppInfo.isMainTabVisible()) {
            SessionHelper.startMainTabActivity(this.activity, true);
        }
    }
}
