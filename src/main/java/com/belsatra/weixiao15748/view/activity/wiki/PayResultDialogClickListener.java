/*
 * Button handler for the payment-success dialog: closes it and finishes the order screen with
 * RESULT_OK for whoever started it.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Activity;
import android.content.DialogInterface;

class PayResultDialogClickListener implements DialogInterface.OnClickListener {

    final PayResultCallback activity;

    PayResultDialogClickListener(PayResultCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The field named activity holds the PayResultCallback, whose own activity is the order
        // screen; its result is set before finish so it is delivered on finishing.
        activity.activity.setResult(Activity.RESULT_OK);
        activity.activity.finish();
    }
}
