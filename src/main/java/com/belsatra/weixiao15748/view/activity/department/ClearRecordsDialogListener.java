/*
 * Answers the clear-chat-records confirmation. The dialog always closes, and only the positive
 * button makes the department activity clear its records, reached through the click listener that
 * created this one.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ClearRecordsDialogListener implements DialogInterface.OnClickListener {

    final DepartmentClickListener listener;

    ClearRecordsDialogListener(DepartmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == DialogHelper.POSITIVE_RESULT) {
            listener.activity.clearChatRecords();
        }
    }

}
