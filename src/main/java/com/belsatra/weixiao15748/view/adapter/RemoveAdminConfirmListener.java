/*
 * Handles the remove-admin dialog: only the positive button calls toggleAdmin, and the dialog is
 * dismissed whichever button is pressed.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class RemoveAdminConfirmListener implements DialogInterface.OnClickListener {

    final RemoveAdminClickListener clickListener;

    RemoveAdminConfirmListener(RemoveAdminClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            clickListener.adapter.toggleAdmin(clickListener.member);
        }
        // Dismissed after toggleAdmin starts, leaving only its loading dialog on screen.
        clickListener.holder.dialog.dismiss();
    }

}
