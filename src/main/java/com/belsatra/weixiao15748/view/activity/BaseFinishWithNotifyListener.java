/*
 * Hides the keyboard and finishes the BaseActivity on click, then starts the main tabs if they are
 * not shown and the screen was opened from a notification.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;

class BaseFinishWithNotifyListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseFinishWithNotifyListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.finish();
        if (activity.isFromNotification && !AppInfo.isMainTabVisible()) {
            SessionHelper.startMainTabActivity(activity, true);
        }
    }
}
