/*
 * Serves the third cell of each grid row; a tap starts LeaveStatisticalDetailActivity with
 * "start", "end" and "type" taken from the adapter's time range and this entity, so the range
 * reflects the latest setData call.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;
import com.belsatra.weixiao15748.view.activity.leave.LeaveStatisticalDetailActivity;

class StatsRow2ClickListener implements View.OnClickListener {

    final LeaveStatsGridAdapter adapter;
    final LeaveStatsEntity entity;

    StatsRow2ClickListener(LeaveStatsGridAdapter adapter, LeaveStatsEntity entity) {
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
