/*
 * Sends the remove request for the detail activity's repair item once the user confirms, behind a
 * loading dialog that ConfirmCallback closes when the reply arrives.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Confirmation dialog listener; only button code POSITIVE_RESULT starts the request, and every click closes
 * the dialog.
 */
class DetailConfirmDialogListener implements DialogInterface.OnClickListener {

    final RepairItemsDetailActivity activity;

    DetailConfirmDialogListener(RepairItemsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == DialogHelper.POSITIVE_RESULT) {
            // A new loading dialog is made for each confirmation and handed to ConfirmCallback,
            // which is responsible for dismissing it.
            Dialog dialog = DialogHelper.createLoadingDialog(activity);
            dialog.show();
            RepairService.getInstance().removeRepairApply(0L,
                activity.repairId, new ConfirmCallback(this, dialog));
        }
        dialogInterface.dismiss();
    }

}
