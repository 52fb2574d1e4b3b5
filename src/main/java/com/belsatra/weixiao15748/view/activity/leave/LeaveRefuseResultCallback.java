/*
 * Ends the revoke flow started by LeaveDetailConfirmListener. For a ResultEntity it closes the
 * loading dialog, toasts the server message and broadcasts ACTION_LEAVE_REFUSE_TRANSMIT without
 * checking isResult. For null it closes the dialog and toasts the network-or-server error.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class LeaveRefuseResultCallback implements ResultCallback {

final LeaveDetailConfirmListener owner;
final Dialog dialog;

LeaveRefuseResultCallback(LeaveDetailConfirmListener owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
}

@Override
public void onCallback(Object result) {
    // A non-null result that is not a ResultEntity matches neither branch, so no toast or
    // broadcast follows.
    if (result != null) {
        if (result instanceof ResultEntity) {
            dialog.dismiss();
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
            LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(new Intent("ACTION_LEAVE_REFUSE_TRANSMIT"));
        }
    } else {
        dialog.dismiss();
        ToastUtils.showShortCustomRes(R.string.network_or_server_error);
    }
}

}
