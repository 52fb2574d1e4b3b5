/*
 * Handles the server reply to saving a new body record. On success it broadcasts ACTION_ADD_OK
 * locally, reports a fixed statistics code and passes the progress dialog, the message and the
 * activity to DialogHelper.showResultAndFinish. A failed result toasts its message and dismisses
 * the dialog; any other reply dismisses it and toasts a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class BodyAddSaveCallback implements ResultCallback {
    final BodyAddActivity activity;

    BodyAddSaveCallback(BodyAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object response) {
        if (response instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) response;
            if (result.isResult()) {
                Intent intent = new Intent("ACTION_ADD_OK");
                LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                StatisticsManager.getInstance().report(23019);
                // Unlike the other paths, this one does not dismiss the progress dialog itself;
                // the dialog goes to the helper along with the activity.
                DialogHelper.showResultAndFinish(this.activity.progressDialog, result.getMessage(), this.activity);
                return;
            }
            ToastUtils.showShortCustomText(result.getMessage());
            this.activity.progressDialog.dismiss();
            return;
        }
        // A null reply, or an object of any type other than ResultEntity, ends here.
        this.activity.progressDialog.dismiss();
        ToastUtils.showShortCustomRes(R.string.network_or_server_error);
    }
}
