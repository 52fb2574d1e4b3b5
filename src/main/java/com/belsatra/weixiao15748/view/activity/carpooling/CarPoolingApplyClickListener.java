/*
 * Opens the new carpooling application screen from the carpooling activity. Before starting that
 * screen it reports statistics event 26002.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.stats.StatisticsManager;

/**
 * 新建申请按钮监听器
 */
class CarPoolingApplyClickListener implements View.OnClickListener {
    final CarPoolingActivity activity;

    CarPoolingApplyClickListener(CarPoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reported on every click, before the new screen is started.
        StatisticsManager.getInstance().report(26002);
        Intent intent = new Intent(activity, CarPoolingApplyActivity.class);
        activity.startActivity(intent);
    }
}
