package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Handles the confirm dialog buttons. Only button code POSITIVE_RESULT with a callback set passes the entity
 * on. Every other button just closes the dialog.
 */
class ConfirmBindingDialogListener implements DialogInterface.OnClickListener {
    
    final ChildBindingClickListener parent;

    ConfirmBindingDialogListener(ChildBindingClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT && parent.adapter.callback != null) {
            parent.adapter.callback.onCallback(parent.entity);
        }
        // The dialog is dismissed for every button, whether or not the callback ran.
        dialog.dismiss();
    }

}
