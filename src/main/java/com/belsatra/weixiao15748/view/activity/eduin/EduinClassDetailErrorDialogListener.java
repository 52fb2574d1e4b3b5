/*
 * Confirm action of the load error dialog: it closes the dialog, then finishes the class detail
 * screen that the owning load callback holds.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.DialogInterface;

class EduinClassDetailErrorDialogListener implements DialogInterface.OnClickListener {
    final EduinClassDetailLoadCallback parent;

    EduinClassDetailErrorDialogListener(EduinClassDetailLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.finish();
    }
}
