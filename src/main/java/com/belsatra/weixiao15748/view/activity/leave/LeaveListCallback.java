/*
 * Receives the leave list for LeaveListActivity. A LeaveListEntity is stored in listEntity and
 * shown through showList, a null result gives an error toast, and a non-null result of another
 * type is ignored.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.LeaveListEntity;

class LeaveListCallback implements ResultCallback {

    final LeaveListActivity activity;

    LeaveListCallback(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof LeaveListEntity) {
                activity.listEntity = (LeaveListEntity) result;
                activity.showList();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
        // Runs on every outcome, after any new data is in place, and is followed by hiding the
        // loading layout.
        activity.updateEmptyTips();
        activity.loadingLayout.setVisibility(View.GONE);
    }

}
