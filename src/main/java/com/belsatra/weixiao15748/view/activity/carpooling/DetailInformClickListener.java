/*
 * Opens the list of people notified about the shown application, passing the detail screen's
 * leaveId as "lid" together with type 1.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;

class DetailInformClickListener implements View.OnClickListener {
    final CarPoolingDetailActivity activity;

    DetailInformClickListener(CarPoolingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 已通知按钮的点击
        Intent intent = new Intent(activity, LeaveSeeInformThePeopleActivity.class);
        intent.putExtra("lid", activity.leaveId);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
