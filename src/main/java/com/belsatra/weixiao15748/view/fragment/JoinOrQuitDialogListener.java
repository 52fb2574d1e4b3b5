/*
 * Dialog button handler whose positive-button behaviour is chosen by the action given at
 * construction.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsatra.weixiao15748.view.activity.classes.JoinClassListActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class JoinOrQuitDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;
    /**
     * With 0, the positive button reloads the class detail. Any other value opens
     * JoinClassListActivity for this class with type 1002.
     */
    final int action;

    JoinOrQuitDialogListener(ClassDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the button reported as POSITIVE_RESULT acts; any other button just closes the dialog.
        if (which == DialogHelper.POSITIVE_RESULT) {
            // Only 0 triggers the reload; every other action value falls through to opening the
            // list screen.
            if (this.action == 0) {
                this.fragment.requestDetail();
            } else {
                Intent intent = new Intent(this.fragment.activity, JoinClassListActivity.class);
                intent.putExtra("cid", this.fragment.classId);
                intent.putExtra("type", 1002);
                this.fragment.activity.startActivity(intent);
            }
        }
        dialog.dismiss();
    }
}
