package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;

/**
 * Handles the confirm dialog buttons. Only button code 12345 with a callback set passes the entity
 * on. Every other button just closes the dialog.
 */
class ConfirmBindingDialogListener implements DialogInterface.OnClickListener {
    
    final ChildBindingClickListener parent;

    ConfirmBindingDialogListener(ChildBindingClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 12345 && parent.adapter.callback != null) {
            parent.adapter.callback.onCallback(parent.entity);
        }
        // The dialog is dismissed for every button, whether or not the callback ran.
        dialog.dismiss();
    }

}
