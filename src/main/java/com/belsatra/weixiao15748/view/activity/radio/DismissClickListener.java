/*
 * Dialog button handler that closes the dialog it belongs to, whichever button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final SchoolRadioActivity activity;

    DismissClickListener(SchoolRadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
