/*
 * Confirm-dialog handler for card binding. On the positive button it asks CardBindHelper to bind
 * the chosen card number to the helper's classId. Every button dismisses the dialog.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CardBindConfirmListener implements DialogInterface.OnClickListener {
    final CardBindHelper helper;
    final String cardNo;

    CardBindConfirmListener(CardBindHelper helper, String cardNo) {
        this.helper = helper;
        this.cardNo = cardNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 12345 is the confirm button code of the custom dialog
        if (which == DialogHelper.POSITIVE_RESULT) {
            helper.requestBind(helper.classId, cardNo);
        }

        dialog.dismiss();
    }
}
