/*
 * Opens LeaveStatisticalDetailActivity for the first cell of a grid row, passing the adapter's
 * startTime and endTime as "start" and "end" and the cell entity's type as "type"; the times are
 * read when tapped, so they match the adapter's last setData.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveStatisticalDetailActivity;

class StatsRow0ClickListener implements View.OnClickListener {
    final LeaveStatsGridAdapter adapter;
    final LeaveStatsEntity entity;

    StatsRow0ClickListener(LeaveStatsGridAdapter adapter, LeaveStatsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // 根据选择的类型显示详情
        Intent intent = new Intent(adapter.context, LeaveStatisticalDetailActivity.class);
        intent.putExtra("start", adapter.startTime);
        intent.putExtra("end", adapter.endTime);
        intent.putExtra("type", entity.type);
        adapter.context.startActivity(intent);
    }
}
