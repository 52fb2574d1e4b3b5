/*
 * Handles the server reply to editing a body record. The progress dialog is dismissed on every
 * path, and a ResultEntity always has its message toasted. Only a successful result broadcasts
 * ACTION_EDIT_OK through the local broadcast manager, reports a fixed statistics code and closes
 * the screen.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class BodyAddEditCallback implements ResultCallback {
    final BodyAddActivity activity;

    BodyAddEditCallback(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object response) {
        this.activity.progressDialog.dismiss();
        if (response instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) response;
            ToastUtils.showShortCustomText(result.getMessage());
            // A failed result returns here, leaving the activity open with what was entered.
            if (result.isResult()) {
                Intent intent = new Intent("ACTION_EDIT_OK");
                // The broadcast is sent before finish(), while the activity is still used as the
                // context for the local broadcast manager.
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                StatisticsManager.getInstance().report(23017);
                this.activity.finish();
                return;
            }
            return;
        }
        // Any reply that is not a ResultEntity, null included, is shown as a network or server
        // error.
        ToastUtils.showShortCustomRes(R.string.network_or_server_error);
    }
}
