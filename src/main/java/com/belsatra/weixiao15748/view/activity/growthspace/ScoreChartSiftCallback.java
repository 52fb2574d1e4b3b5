/*
 * Applies the course list for the chart filter screen: a server result or null shows a toast, and
 * any other result is cast to the course list and shown.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class ScoreChartSiftCallback implements ResultCallback {
    final ScoreChartSiftActivity activity;
    
    ScoreChartSiftCallback(ScoreChartSiftActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(Object result) {
        // The ResultEntity test comes first; since instanceof is false for null, the order of
        // these two checks does not change the outcome.
        if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
        } else if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else {
            activity.courseList = (List)result;
            activity.showCourses();
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
