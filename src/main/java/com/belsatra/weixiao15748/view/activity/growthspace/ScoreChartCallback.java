/*
 * Applies the chart data load: null gives a network error toast, a server result shows its
 * message, and anything else is taken as the chart list.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class ScoreChartCallback implements ResultCallback {
    final ScoreChartActivity activity;
    
    ScoreChartCallback(ScoreChartActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else {
            // The raw cast assumes every non-null result that is not a ResultEntity is a List; an
            // empty list shows the no-data tip instead of the chart.
            activity.chartList = (List)result;
            
            if (activity.chartList == null || activity.chartList.size() == 0) {
                activity.showTipsView("暂无相关数据");
            } else {
                activity.showChart();
            }
        }
        // The loading layout is hidden after each branch.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
