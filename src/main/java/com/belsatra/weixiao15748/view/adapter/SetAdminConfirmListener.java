/*
 * Handles the make-admin dialog: the positive button calls toggleAdmin for the captured member,
 * and every button dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.DialogInterface;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SetAdminConfirmListener implements DialogInterface.OnClickListener {

    final SetAdminClickListener clickListener;

    SetAdminConfirmListener(SetAdminClickListener clickListener) {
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
