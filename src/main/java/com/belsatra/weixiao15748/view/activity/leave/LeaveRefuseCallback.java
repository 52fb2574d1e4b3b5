/*
 * Handles the reply to a request started from ApproveClickListener. It first dismisses that
 * activity's loadingDialog. A successful ResultEntity triggers a local
 * ACTION_LEAVE_REFUSE_TRANSMIT broadcast, a failed one toasts the server message, and anything
 * else toasts the network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class LeaveRefuseCallback implements ResultCallback {

    final ApproveClickListener owner;

    LeaveRefuseCallback(ApproveClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        owner.activity.loadingDialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                // Only receivers registered with LocalBroadcastManager in this process get this
                // intent; success shows no toast.
                LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("ACTION_LEAVE_REFUSE_TRANSMIT"));
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }

    }
}
