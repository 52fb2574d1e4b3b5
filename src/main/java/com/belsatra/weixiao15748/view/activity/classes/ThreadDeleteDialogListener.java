/*
 * On the positive button, shows progress and asks forumsController to delete the thread. It passes
 * the class id and the saved thread id as strings, with a ThreadDeleteCallback for the reply. The
 * dialog closes for every button.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ThreadDeleteDialogListener implements DialogInterface.OnClickListener {

    final ClassThreadActivity activity;

    ThreadDeleteDialogListener(ClassThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.progressDialog.show();
            // lastId holds the tid set by ThreadItemLongClickListener.
            activity.forumsController.delTask(activity.classId + "", activity.lastId + "", new ThreadDeleteCallback(this));
        }
        dialog.dismiss();
    }
}
