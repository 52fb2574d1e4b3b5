/*
 * Dialog button handler that dismisses the dialog for any button. PttHandler attaches it to the
 * microphone-permission dialog.
 */
package com.belsatra.weixiao15748.controller.media;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final PttHandler handler;

    DismissListener(PttHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
