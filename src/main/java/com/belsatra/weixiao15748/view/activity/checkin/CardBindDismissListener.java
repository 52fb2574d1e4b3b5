/*
 * Button handler for the dialog that shows a failed bind message. Any button only dismisses the
 * dialog, and the parent reference is never read.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.DialogInterface;

class CardBindDismissListener implements DialogInterface.OnClickListener {
    final CardBindResultCallback parent;

    CardBindDismissListener(CardBindResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
