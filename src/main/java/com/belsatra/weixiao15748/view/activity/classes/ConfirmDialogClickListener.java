/*
 * Handles the answer to the "all correct" confirm dialog raised by HomeworkUploadClickListener.
 * The dialog is dismissed for every button, and only the positive one reports a statistics event
 * and reloads the homework through the owner's activity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener{

    final HomeworkUploadClickListener owner;

    ConfirmDialogClickListener(HomeworkUploadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // the confirm dialog reports its confirm button as 12345
        if (which == DialogHelper.POSITIVE_RESULT) {
            StatisticsManager.getInstance().report(25009);
            owner.activity.reloadHomework();
        }
    }

}
