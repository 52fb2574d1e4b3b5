/*
 * Handles the reply to the direct accept request sent by the detail screen's agree button. On
 * success it sends ACTION_REPAIR_REFUSE_OPERATION as a local broadcast inside the app; a failed
 * ResultEntity shows its own message, and anything else, including null, shows a generic error.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ApproveRefuseCallback implements ResultCallback {

    final DetailButtonClickListener parent;

    ApproveRefuseCallback(DetailButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCallback(Object result) {
        Intent intent;
        // Dismissed first, so the loading dialog shown by DetailButtonClickListener closes on
        // every outcome.
        parent.activity.loadingDialog.dismiss();
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            if (entity.isResult()) {
                intent = new Intent("ACTION_REPAIR_REFUSE_OPERATION");
                LocalBroadcastManager.getInstance(parent.activity).sendBroadcast(intent);
            } else {
                ToastUtils.showShortCustomText(entity.getMessage());
            }

        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}
