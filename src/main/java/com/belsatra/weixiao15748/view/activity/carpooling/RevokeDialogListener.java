/*
 * Handles the revoke confirmation dialog on the carpooling detail screen. The positive button
 * creates and shows a fresh loading dialog, then sends a request for the activity's leaveId.
 * RevokeCallback receives that dialog so it can dismiss it. Every button closes the confirmation
 * dialog.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.app.Dialog;
import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.CarPoolingController;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * 名称：拼车撤销审核对话框监听器
 */
class RevokeDialogListener implements DialogInterface.OnClickListener {
    final CarPoolingDetailActivity activity;

    RevokeDialogListener(CarPoolingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            // A new dialog is made for each confirmation and given to the callback, rather than
            // reusing the activity's dialog.
            Dialog loadingDialog = DialogHelper.createLoadingDialog(activity);
            loadingDialog.show();
            CarPoolingController.getInstance().getCarPoolingRecords(0L, activity.leaveId, new RevokeCallback(this, loadingDialog));
        }
        dialog.dismiss();
    }
}
