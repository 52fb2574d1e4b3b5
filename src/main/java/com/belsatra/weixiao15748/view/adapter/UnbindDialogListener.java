/*
 * Handles the unbind confirm dialog. Only the positive button starts the deleteBinding request;
 * every button then dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class UnbindDialogListener implements DialogInterface.OnClickListener {
    final UnbindClickListener clickListener;

    UnbindDialogListener(UnbindClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 点击了确定
        if (which == DialogHelper.POSITIVE_RESULT) {
            if (null != clickListener.adapter.progressDialog) {
                // Shown before the request starts; UnbindResultCallback dismisses it only on
                // failure.
                clickListener.adapter.progressDialog.show();
            }
            // Passes the record's student_number_id, and the result goes to UnbindResultCallback.
            ClassManager.getInstance().deleteBinding(0L, clickListener.record.student_number_id, new UnbindResultCallback(this));
        }
        // Runs for every button, so the dialog closes whether or not the request was sent.
        dialog.dismiss();
    }
}
