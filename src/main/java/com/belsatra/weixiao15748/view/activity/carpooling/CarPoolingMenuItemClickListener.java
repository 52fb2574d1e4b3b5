/*
 * Opens the screen for a tapped car management menu entry, matched by its text in
 * m_carManagerList. The approval and my-application entries open the application list with
 * TYPE_ALL or TYPE_MY_APPLICATION. The statistics entry opens the stats screen with the item text
 * as its title. Each entry reports a statistics event first.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class CarPoolingMenuItemClickListener implements AdapterView.OnItemClickListener {
    final CarPoolingActivity activity;

    CarPoolingMenuItemClickListener(CarPoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = (int) id;
        // The row id is the index into m_carManagerList, and a negative id does nothing.
        if (index >= 0) {
            String item = activity.m_carManagerList[index];

            if ("车辆审批".equals(item)) {
                StatisticsManager.getInstance().report(26003);
                Intent intent = new Intent(activity, CarPoolingApplicationListActivity.class);
                intent.putExtra("type", CarPoolingApplicationListActivity.TYPE_ALL);
                activity.startActivity(intent);
                // Each of the two list entries calls markApplyLast with its own second argument
                // and then notifies the adapter so the menu redraws. The stats entry does neither.
                RedDotManager.getInstance().markApplyLast(10012L, 1L, 0L);
                activity.adapter.notifyDataSetChanged();
            } else if ("我的车辆申请".equals(item)) {
                StatisticsManager.getInstance().report(26004);
                Intent intent = new Intent(activity, CarPoolingApplicationListActivity.class);
                intent.putExtra("type", CarPoolingApplicationListActivity.TYPE_MY_APPLICATION);
                activity.startActivity(intent);
                RedDotManager.getInstance().markApplyLast(10012L, 2L, 0L);
                activity.adapter.notifyDataSetChanged();
            } else if ("车辆申请统计".equals(item)) {
                StatisticsManager.getInstance().report(26005);
                Intent intent = new Intent(activity, CarPoolingStatsActivity.class);
                intent.putExtra("title", item);
                activity.startActivity(intent);
            }
        }
    }
}
