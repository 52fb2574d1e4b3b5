/*
 * Receives the reply to a stats list request. It hides the loading layout and the loading dialog,
 * then does one of three things: it stores and shows the list, shows a ResultEntity's message as a
 * tip, or shows a network error tip for anything else, null included.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

/**
 * 统计数据回调
 */
class StatsLoadCallback implements ResultCallback {
    final CarPoolingStatsActivity activity;

    StatsLoadCallback(CarPoolingStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // Both are hidden because the first load uses the layout and later reloads use the dialog.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.loadingDialog.dismiss();
        if (result instanceof CarPoolingApplicationListEntity) {
            // Stored on the activity before display, so the latest list stays available there.
            activity.applicationList = (CarPoolingApplicationListEntity) result;
            activity.showList(activity.applicationList);
        } else if (result instanceof ResultEntity) {
            ResultEntity appliResultEntity = (ResultEntity) result;
            activity.showTipsView(appliResultEntity.getMessage());
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
    }
}
