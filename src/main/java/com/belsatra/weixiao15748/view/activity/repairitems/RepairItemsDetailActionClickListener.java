/*
 * Click listener for the detail screen's action button; every click opens the activity's cancel
 * confirmation dialog.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

class RepairItemsDetailActionClickListener implements View.OnClickListener {
    final RepairItemsDetailActivity activity;

    RepairItemsDetailActionClickListener(RepairItemsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelDialog();
    }
}
