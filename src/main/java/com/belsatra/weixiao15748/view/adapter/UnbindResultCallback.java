/*
 * Handles the deleteBinding result. A null result is shown as a network or server error. Otherwise
 * it is a ResultEntity: its message is shown as a toast and its result flag picks the path. On
 * success, ACTION_DELETE_BINDING is broadcast through the adapter's context and CLASS_CHANGED
 * through the application context, then login check records reload, notifications are cancelled
 * and red dots are requested. On failure the adapter's progress dialog is dismissed when present.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UnbindResultCallback implements ResultCallback {
    final UnbindDialogListener dialogListener;

    UnbindResultCallback(UnbindDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onCallback(Object object) {
        if (object != null) {
            // Any non-null result must be a ResultEntity, or this cast throws.
            ResultEntity entity = (ResultEntity) object;
            // The server message is shown as a toast on both success and failure.
            ToastUtils.showShortCustomText(entity.getMessage());
            if (entity.isResult()) {
                Intent intent = new Intent(LoginRecordAdapter.ACTION_DELETE_BINDING);
                LocalBroadcastManager.getInstance(dialogListener.clickListener.adapter.context).sendBroadcast(intent);
                // Receivers must register this exact action string.
                Intent classChangedIntent = new Intent("CLASS_CHANGED");
                LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(classChangedIntent);
                ClassManager.getInstance().loadLoginCheckRecord(null);
                AppNotificationManager.getInstance().cancelAll();
                RedDotManager.getInstance().requestRedDots();
            } else {
                if (null != dialogListener.clickListener.adapter.progressDialog) {
                    dialogListener.clickListener.adapter.progressDialog.dismiss();
                }
            }
        } else {
            // A null result is treated as a network or server failure and shows a generic error
            // string.
            ToastUtils.showShortCustomText(dialogListener.clickListener.adapter.context.getString(R.string.network_or_server_error));
            if (null != dialogListener.clickListener.adapter.progressDialog) {
                dialogListener.clickListener.adapter.progressDialog.dismiss();
            }
        }
    }
}
