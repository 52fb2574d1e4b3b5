/*
 * Handles the load reply for the body chart screen. A null reply toasts a network error and a
 * ResultEntity toasts its message. Anything else is cast to a List and stored as the activity's
 * entities; an empty list shows the tip text and a non-empty one shows the list. The loading
 * layout is hidden on every path.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.util.List;

class BodyChartCallback implements ResultCallback {
    final BodyChartActivity activity;

    BodyChartCallback(BodyChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result == null) {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        } else if (result instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) result).getMessage());
        } else {
            // The cast is unchecked: any non-null reply that is not a ResultEntity is taken as the
            // list, whatever its elements are.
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
