/*
 * Closes the body detail activity when any button of its dialog is pressed; neither the dialog nor
 * the button index is inspected.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

class BodyDetailDialogFinish implements DialogInterface.OnClickListener {
    final BodyDetailActivity activity;

    BodyDetailDialogFinish(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
