/*
 * Handles the result of a page request for the application list. A list entity is stored on the
 * activity and handed to updateList, and a null result shows a network or server error toast. In
 * every case the empty tips are refreshed and the loading layout is hidden.
 */
package com.belsatra.weixiao15748.view.activity.carpooling;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CarPoolingApplicationListEntity;

class ApplicationListDataCallback implements ResultCallback {
    final CarPoolingApplicationListActivity activity;

    ApplicationListDataCallback(CarPoolingApplicationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // A non-null result of any other type changes nothing and shows no toast.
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
