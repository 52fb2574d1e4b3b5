/*
 * Dismisses the confirm dialog opened by EditPhotosDeleteCallback and then finishes the
 * EditPhotosActivity it belongs to, whichever button index was pressed.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.DialogInterface;

class EditPhotosDeleteDialogListener implements android.content.DialogInterface.OnClickListener {

    private final EditPhotosDeleteCallback parent;

    EditPhotosDeleteDialogListener(EditPhotosDeleteCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.finish();
    }

}
