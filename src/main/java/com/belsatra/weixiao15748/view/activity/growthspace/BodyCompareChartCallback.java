/*
 * Handles the load reply for the comparison chart screen. A null reply toasts a network error and
 * a ResultEntity toasts its message. Any other object is stored as the activity's entities list,
 * which shows the tip text when it has zero items and the list otherwise. The loading layout is
 * hidden afterwards in every case.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class BodyCompareChartCallback implements ResultCallback {
    final BodyCompareChartActivity activity;

    BodyCompareChartCallback(BodyCompareChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            // Whatever non-null, non-ResultEntity object arrives is stored as the list without
            // checking its element type.
            this.activity.entities = (List) result;
            if (this.activity.entities == null || this.activity.entities.size() == 0) {
                this.activity.showTipsView("暂无相关数据");
            } else {
                this.activity.showList();
            }
        }
        this.activity.loadingLayout.setVisibility(View.GONE);
    }
}
