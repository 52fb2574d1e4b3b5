/*
 * Ends the teachers list load. A non-null result goes to the activity's handleResult, and a null
 * one shows the network-or-server-error tip.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Handles the teachers list load for TYPE_ALTERNATE.
 */
class AlternateTeachersListCallback implements ResultCallback {
    final CheckInTeachersListActivity activity;

    AlternateTeachersListCallback(CheckInTeachersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            activity.handleResult(result);
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        // The loading layout is hidden in both cases, so it never stays on screen after the reply
        // arrives.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
