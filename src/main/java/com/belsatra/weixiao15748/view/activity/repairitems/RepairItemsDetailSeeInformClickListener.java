/*
 * Opens the shared notified-people screen from the leave module for this repair item. It passes
 * the repair id as "lid" and type 2 to select which kind of record to list.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;

class RepairItemsDetailSeeInformClickListener implements View.OnClickListener {
    final RepairItemsDetailActivity activity;

    RepairItemsDetailSeeInformClickListener(RepairItemsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LeaveSeeInformThePeopleActivity.class);
        intent.putExtra("lid", activity.repairId);
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }
}
