/*
 * Ends a stats load for LeaveStatsActivity by first closing both loading indicators. A
 * LeaveStatsEntity is stored in statsEntity and handed to onStatsLoaded. A ResultEntity's message
 * becomes the tip, and null or any other type shows the network-or-server error tip.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.LeaveStatsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 加载请假的统计数据时回调 使用
 * 
 * 
 */
class LeaveStatsCallback implements ResultCallback {

    final LeaveStatsActivity activity;

    LeaveStatsCallback(LeaveStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        // loadingDialog is the one LeaveStatsDateSetListener shows before loadStats, and it is
        // closed before any branch runs.
        activity.loadingDialog.dismiss();
        if (result instanceof LeaveStatsEntity) {
            activity.statsEntity = (LeaveStatsEntity) result;
            activity.onStatsLoaded(activity.statsEntity);
        } else if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            activity.showTipsView(entity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }

}
