/*
 * Forwards a tap to the activity's submit method and does no checks of its own.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class TrialSubmitClickListener implements
        View.OnClickListener {

    final RepairItemsTrialAndDismissActivity activity;

    TrialSubmitClickListener(RepairItemsTrialAndDismissActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
