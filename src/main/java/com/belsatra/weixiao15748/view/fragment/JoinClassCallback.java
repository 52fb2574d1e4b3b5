/*
 * Handles the reply to a join request. It closes the loading dialog, and for a non-null reply
 * shows the server's message. On success it first reports statistics event 8004 and returns
 * RESULT_OK with TYPE_JOIN set to 0. Null shows a network error toast.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.JoinClassResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class JoinClassCallback implements ResultCallback {
    final ClassDetailFragment fragment;

    JoinClassCallback(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object object) {
        this.fragment.loadingDialog.dismiss();
        if (object != null) {
            // Any non-null reply must be a JoinClassResultEntity, or this cast throws
            // ClassCastException.
            JoinClassResultEntity jentity = (JoinClassResultEntity) object;
            if (jentity.result) {
                StatisticsManager.getInstance().report(8004);
                Intent intent = new Intent();
                intent.putExtra("TYPE_JOIN", 0);
                // A standalone fragment has no host result to set, so success then only reports
                // and shows the toast.
                if (!this.fragment.standalone) {
                    this.fragment.activity.setResult(Activity.RESULT_OK, intent);
                    this.fragment.activity.finish();
                }
            }
            // Reached for success and failure alike, so the server's message is always shown.
            ToastUtils.showShortCustomText(jentity.message.message);
            return;
        }
        ToastUtils.showShortCustomRes(R.string.network_or_server_error);
    }
}
