/*
 * Handles the reply to the approve request sent from the carpooling detail screen. It first closes
 * the detail activity's loading dialog. It then does one of three things: it broadcasts
 * "ACTION_CAR_REFUSE_OPERATION" through LocalBroadcastManager so listening screens can refresh, or
 * it toasts the server's message, or it toasts a generic network error.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 拼车同意回调
 */
class ApproveAgreeCallback implements ResultCallback {
    /**
     * Links back to the detail screen's click listener, through which this callback reaches the
     * activity's loading dialog and context.
     */
    final DetailClickListener listener;

    ApproveAgreeCallback(DetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallback(Object object) {
        listener.activity.loadingDialog.dismiss();
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            if (result.isResult()) {
                LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(new Intent("ACTION_CAR_REFUSE_OPERATION"));
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            // Any reply that is not a ResultEntity, null included, is reported as a network or
            // server error.
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
