/*
 * Click handler that hides the keyboard, finishes the activity, and reopens the main tabs when the
 * screen came from a notification.
 */
package com.belsatra.weixiao15748.view.activity;

import android.view.View;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;

class BaseFinishWithNotifyClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseFinishWithNotifyClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
    @Override
    public void onClick(View v) {
        BaseActivity.hideSoftKeyBoard(activity);
        activity.finish();
        // The main tabs are started only when both hold: the screen came from a notification, and
        // the main tabs are not already visible.
        if (activity.isFromNotification && !AppInfo.isMainTabVisible()) {
            SessionHelper.startMainTabActivity(activity, true);
        }
    }
}
