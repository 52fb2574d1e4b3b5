/*
 * Dialog button handler: a positive press submits a card change for the stored number, and the
 * dialog closes whichever button is pressed.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class ChangeConfirmClickListener implements DialogInterface.OnClickListener {

    final CheckInStudentChangeActivity activity;
    final String number;

    ChangeConfirmClickListener(CheckInStudentChangeActivity activity, String number){
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogHelper.POSITIVE_RESULT) {
            activity.changeCard(number);
        }
        dialog.dismiss();
    }

}
