/*
 * Handles the server reply to a card bind request started by CardBindHelper. Every reply dismisses
 * the helper's loading dialog. Success shows the message as a toast and broadcasts a check-in
 * status change, and a failed result shows its message in a one-button dialog.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CardBindResultCallback implements ResultCallback {
    final CardBindHelper helper;

    CardBindResultCallback(CardBindHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCallback(Object object) {
        // Anything other than a ResultEntity, null included, counts as a network or server error.
        if (object instanceof ResultEntity) {
            helper.progressDialog.dismiss();
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                ToastUtils.showShortCustomText(result.getMessage());
                // This local broadcast carries no extras; it only signals that the bind succeeded.
                Intent intent = new Intent("ACTION_CHECK_IN_STATUS_CHANGED");
                LocalBroadcastManager.getInstance(helper.activity).sendBroadcast(intent);
            } else {
                DialogHelper.createConfirmDialog(helper.activity,
                        result.getMessage(),
                        "确定",
                        null,
                        new CardBindDismissListener(this)).show();
            }
        } else {
            helper.progressDialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
