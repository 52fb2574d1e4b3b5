/*
 * Closes the total score detail activity when any button of its dialog is pressed; neither the
 * dialog nor the button index is checked.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

class TotalScoreDetailDialogExit implements DialogInterface.OnClickListener {
    final TotalScoreDetailActivity activity;

    TotalScoreDetailDialogExit(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
