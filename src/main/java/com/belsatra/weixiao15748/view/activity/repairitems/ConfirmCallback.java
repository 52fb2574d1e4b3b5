/*
 * Handles the reply to the remove request started from the confirmation dialog. A ResultEntity
 * closes the loading dialog, toasts its message whether or not it reports success, and broadcasts
 * ACTION_REPAIR_REFUSE_OPERATION locally; null closes the dialog with a generic error.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ConfirmCallback implements ResultCallback {

    final DetailConfirmDialogListener parent;
    final Dialog dialog;

    ConfirmCallback(DetailConfirmDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // A non-null result of another type matches neither branch and leaves the loading
            // dialog on screen.
            if (result instanceof ResultEntity) {
                dialog.dismiss();
                ToastUtils.showShortCustomText((((ResultEntity) result).getMessage()));
                LocalBroadcastManager.getInstance(parent.activity).
                    sendBroadcast(new Intent("ACTION_REPAIR_REFUSE_OPERATION"));
            }
        } else {
            dialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
