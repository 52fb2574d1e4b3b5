/*
 * Passes a LeaveStatisticalDetailNewEntity result to
 * LeaveStatisticalDetailActivity.onDetailLoaded. A null result toasts the network-or-server error
 * and other types are ignored. Afterwards it always calls refreshTips and hides the loading
 * layout.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.LeaveStatisticalDetailNewEntity;

class LeaveStatisticalDetailCallback implements ResultCallback {

    final LeaveStatisticalDetailActivity activity;

    LeaveStatisticalDetailCallback(LeaveStatisticalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof LeaveStatisticalDetailNewEntity) {
                LeaveStatisticalDetailNewEntity resultEntity = (LeaveStatisticalDetailNewEntity) result;
                activity.onDetailLoaded(resultEntity);
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
        // Called after onDetailLoaded, so refreshTips sees the data just delivered, or on null the
        // data already held.
        activity.refreshTips();
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
