package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Handles a refresh of the teachers list, with the same outcomes as the first load.
 */
class TeachersListRefreshCallback implements ResultCallback {
    final CheckInTeachersListActivity activity;

    TeachersListRefreshCallback(CheckInTeachersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            activity.handleResult(result);
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // The loading overlay is hidden on both paths.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
