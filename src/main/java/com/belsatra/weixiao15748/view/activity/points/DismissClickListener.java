/*
 * A dialog button listener that only dismisses its own dialog, whichever button was pressed.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final CreditInfoClickListener parentListener;

    DismissClickListener(CreditInfoClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
