/*
 * Handles taps on the repair home menu by matching the tapped label in activity.items. Each list
 * entry reports a statistics event, opens RepairItemsApplicationListActivity with type 0 or 1,
 * marks the entry in RedDotManager and refreshes the adapter; the statistics entry opens
 * RepairItemsStatsActivity.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ItemMenuClickListener implements AdapterView.OnItemClickListener {

    final RepairItemsActivity activity;

    ItemMenuClickListener(RepairItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The adapter row id serves as the index into items, and rows with a negative id are
        // skipped.
        int number = (int) id;
        if (number >= 0) {
            String item = activity.items[number];
            Intent intent;
            // Items are matched by their exact label text, so a label that matches none of the
            // three strings does nothing.
            if ("报修受理".equals(item)) {
                StatisticsManager.getInstance().report(27003);
                intent = new Intent(activity, RepairItemsApplicationListActivity.class);
                intent.putExtra("type",0);
                activity.startActivity(intent);
                RedDotManager.getInstance().markApplyLast(10013L, 1L, 0L);
                // Redraws the menu after RedDotManager is updated, so the adapter can reflect the
                // new marking.
                activity.adapter.notifyDataSetChanged();
            } else if ("我的报修".equals(item)) {
                StatisticsManager.getInstance().report(27004);
                intent = new Intent(activity, RepairItemsApplicationListActivity.class);
                intent.putExtra("type",1);
                activity.startActivity(intent);
                RedDotManager.getInstance().markApplyLast(10013L, 2L, 0L);
                activity.adapter.notifyDataSetChanged();
            } else if ("报修统计".equals(item)) {
                StatisticsManager.getInstance().report(27005);
                intent = new Intent(activity, RepairItemsStatsActivity.class);
                intent.putExtra("title", "报修申请统计");
                activity.startActivity(intent);
            }

        }
    }
}
