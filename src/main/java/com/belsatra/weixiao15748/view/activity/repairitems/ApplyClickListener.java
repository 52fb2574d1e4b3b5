/*
 * Reports statistics event 27002 and then opens RepairItemsApplyActivity, using the activity
 * passed in as both the Intent's context and the caller of startActivity.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;

class ApplyClickListener implements View.OnClickListener {
    final RepairItemsActivity activity;

    ApplyClickListener(RepairItemsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        StatisticsManager.getInstance().report(27002);
        Intent intent = new Intent(activity, RepairItemsApplyActivity.class);
        activity.startActivity(intent);
    }
}
