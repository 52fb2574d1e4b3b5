/*
 * Handles the reply to a revoke request by closing the loading dialog that RevokeDialogListener
 * opened. A ResultEntity reply toasts its message and broadcasts "ACTION_CAR_REFUSE_OPERATION"
 * without checking isResult. A null reply toasts a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 撤销审核回调函数
 */
class RevokeCallback implements ResultCallback {
    final RevokeDialogListener listener;
    /**
     * The loading dialog created for this single revoke request, separate from the activity's own
     * dialog.
     */
    final Dialog dialog;

    RevokeCallback(RevokeDialogListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // A non-null reply of any other type takes neither branch.
            if (object instanceof ResultEntity) {
                dialog.dismiss();
                ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
                LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(new Intent("ACTION_CAR_REFUSE_OPERATION"));
            }
        } else {
            dialog.dismiss();
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
