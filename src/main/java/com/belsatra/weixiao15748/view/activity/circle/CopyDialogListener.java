/*
 * Handles the single copy choice of the long-press dialog. It closes the dialog, puts the detail
 * activity's circle message on the clipboard and shows a short confirmation toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

class CopyDialogListener implements DialogInterface.OnClickListener {

    final CopyLongClickListener owner;

    CopyDialogListener(CopyLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BaseActivity.setClipboard(owner.activity.circle.message);
        ToastUtils.showShortCustomText("已复制");
    }

}
