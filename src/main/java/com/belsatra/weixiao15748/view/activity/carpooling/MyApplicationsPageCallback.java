/*
 * Applies a page request result to the application list. A list entity replaces applicationData
 * and is passed to updateList, and null shows a network or server error toast. Every path ends by
 * refreshing the empty tips and hiding the loading layout.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

class MyApplicationsPageCallback implements ResultCallback {
    final CarPoolingApplicationListActivity activity;

    MyApplicationsPageCallback(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // A non-null result of another type changes nothing and shows no toast.
            if (result instanceof CarPoolingApplicationListEntity) {
                activity.applicationData = (CarPoolingApplicationListEntity) result;
                activity.updateList();
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
        activity.updateEmptyTips();
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
