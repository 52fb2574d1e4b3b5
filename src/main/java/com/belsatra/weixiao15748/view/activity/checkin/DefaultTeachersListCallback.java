package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Handles the teachers list load for every type other than TYPE_ALTERNATE, with the same outcomes
 * as the TYPE_ALTERNATE load.
 */
class DefaultTeachersListCallback implements ResultCallback {
    final CheckInTeachersListActivity activity;

    DefaultTeachersListCallback(CheckInTeachersListActivity activity) {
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
