/*
 * Handles the delete confirmation on the homework list. The positive button shows the loading
 * dialog and asks the controller to delete task deleteTid in the current class, with
 * HomeworkDeleteCallback receiving the result; the dialog is dismissed in either case.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class HomeworkListDialogClickListener implements DialogInterface.OnClickListener{

    final HomeworkListActivity activity;

    HomeworkListDialogClickListener(HomeworkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the confirm dialog reports its confirm button as 12345
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.loadingDialog.show();
            activity.controller.delTask("" + activity.classId, activity.deleteTid, new HomeworkDeleteCallback(this));
        }
        dialog.dismiss();
    }

}
