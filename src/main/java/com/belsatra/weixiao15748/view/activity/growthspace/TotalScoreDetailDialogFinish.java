/*
 * Finishes the total score detail activity from a dialog button, whichever button it is, without
 * dismissing or reading the dialog first.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.content.DialogInterface;

class TotalScoreDetailDialogFinish implements DialogInterface.OnClickListener {
    final TotalScoreDetailActivity activity;

    TotalScoreDetailDialogFinish(TotalScoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
