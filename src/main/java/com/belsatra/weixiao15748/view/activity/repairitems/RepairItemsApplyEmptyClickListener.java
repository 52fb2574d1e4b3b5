/*
 * Click listener with an empty body, so the view it is attached to gets a click handler that does
 * nothing.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class RepairItemsApplyEmptyClickListener implements View.OnClickListener {
    final RepairItemsApplyActivity activity;

    RepairItemsApplyEmptyClickListener(RepairItemsApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
