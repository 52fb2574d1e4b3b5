/*
 * Handles the month-records reply. A detail entity is stored, merged into the date entries and
 * shown through refreshViews(true). A ResultEntity shows its message, and anything else, or null,
 * shows a network or server error.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class DetailLoadCallback implements ResultCallback {

    final CheckInCalendarView owner;

    DetailLoadCallback(CheckInCalendarView owner){
        this.owner = owner;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            if (result instanceof CheckInCalendarDetailEntity) {
                owner.detailEntity = (CheckInCalendarDetailEntity)result;
                owner.mergeRecords();
                owner.refreshViews(true);
            } else if (result instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity)result).getMessage());
            } else {
                ToastUtils.showShortCustomText(owner.activity.getString(R.string.network_or_server_error));
            }
        } else {
            ToastUtils.showShortCustomText(owner.activity.getString(R.string.network_or_server_error));
        }
        // Runs on every path, so the loading overlay shown by loadDetail always clears.
        owner.loadingLayout.setVisibility(View.GONE);
    }
}
