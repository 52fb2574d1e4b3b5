/*
 * Handles reload results for the application list. A list entity overwrites data and is shown
 * through showList, null gives the generic network or server error toast, and another non-null
 * type leaves data as it was.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.RepairItemsApplicationListEntity;

class ApplicationListReloadCallback implements ResultCallback {
    final RepairItemsApplicationListActivity activity;
    ApplicationListReloadCallback(RepairItemsApplicationListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof RepairItemsApplicationListEntity) {
                activity.data = (RepairItemsApplicationListEntity) result;
                activity.showList();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
        // Runs for every result, so a failed reload never leaves the refresh indicator or loading
        // layout visible.
        activity.stopRefresh();
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
