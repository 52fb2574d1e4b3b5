/*
 * Handles the server reply to leaving a group. Failures show a toast. A GroupChangeResultEntity
 * marks the activity result OK, tells contact screens to refresh through a local broadcast, and
 * closes the settings screen.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChangeResultEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ExitGroupCallback implements ResultCallback {
    final GroupChatSettingActivity activity;

    ExitGroupCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // A plain ResultEntity carries the server's error text, so it is only shown and the screen
        // stays open.
        if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
        } else if (object instanceof GroupChangeResultEntity) {
            GroupChangeResultEntity result = (GroupChangeResultEntity) object;
            ToastUtils.showShortCustomText(result.message.message);
            activity.setResult(Activity.RESULT_OK);
            Intent i = new Intent("action_update_contacts");
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(activity);
            lbm.sendBroadcast(i);
            activity.finish();
        } else {
            // Any other object, null included, is reported as a network or server error.
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }
    }
}
