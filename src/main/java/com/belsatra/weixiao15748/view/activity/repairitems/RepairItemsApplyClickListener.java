/*
 * Click listener that hands every click to the activity's submit method and does nothing else.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class RepairItemsApplyClickListener implements View.OnClickListener {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyClickListener(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
