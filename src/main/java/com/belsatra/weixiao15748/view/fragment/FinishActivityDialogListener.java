/*
 * Dialog button handler that, for any button, asks the fragment to broadcast a class change and
 * closes the dialog. Unless the fragment is standalone, it also finishes the host activity with
 * RESULT_OK.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityDialogListener implements android.content.DialogInterface.OnClickListener {
    final ClassDetailFragment fragment;

    FinishActivityDialogListener(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.broadcastClassChanged();
        dialog.dismiss();
        if (!this.fragment.standalone) {
            this.fragment.activity.setResult(Activity.RESULT_OK);
            this.fragment.activity.finish();
        }
    }
}
