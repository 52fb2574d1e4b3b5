/*
 * Handles the reply to the repair detail request. The loading layout is hidden first in every
 * case. A detail entity is stored and the action buttons are refreshed. A ResultEntity shows its
 * message in a one-button confirm dialog. Anything else, null included, shows the generic network
 * or server error tips view.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.RepairItemsDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class RepairItemsDetailCallback implements ResultCallback {
    final RepairItemsDetailActivity activity;

    RepairItemsDetailCallback(RepairItemsDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (object instanceof RepairItemsDetailEntity) {
            activity.detail = (RepairItemsDetailEntity) object;
            activity.refreshActions();
        } else if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            // The dialog has only a "确定" button, since the second label is null. Its click goes to
            // RetryDialogClickListener, which is given this callback.
            Dialog dialog = DialogHelper.createConfirmDialog(activity,
                    result.getMessage(),
                    "确定",
                    null,
                    new RetryDialogClickListener(this));
            dialog.show();
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
