/*
 * Handles the server's reply to an avatar upload made from EduInspectorEditActivity. It works on
 * that activity's progressDialog and profile, and shows each outcome as a toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class AvatarChangeCallback implements ResultCallback {
    final EduInspectorEditActivity activity;

    AvatarChangeCallback(EduInspectorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // The dialog is dismissed first on every path, so the branches below only add toasts or
        // follow-up work.
        activity.progressDialog.dismiss();
        if (object != null) {
            ResultEntity result = (ResultEntity) object;
            ToastUtils.showShortCustomText(result.getMessage());
            // On success it reports statistic 8006 and marks the activity's result OK for its
            // caller. It then broadcasts ACTION_AVATAR_CHANGE locally to any receivers registered
            // for that action, and reloads the profile.
            if (result.isResult()) {
                StatisticsManager.getInstance().report(8006);
                activity.setResult(Activity.RESULT_OK);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_AVATAR_CHANGE"));
                ToastUtils.showShortCustomRes(R.string.tip_set_avatar_ok);
                activity.loadProfile();
            } else {
                activity.progressDialog.dismiss();
            }
        } else {
            // A null reply is treated as a network or server failure and gets the generic error
            // text.
            activity.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
