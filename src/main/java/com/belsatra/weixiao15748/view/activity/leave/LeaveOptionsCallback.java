/*
 * Receives the filter options for LeaveListActivity. On success it copies each option's value into
 * filterNames, makes the first option the current filterId and title, and starts the first list
 * load. On null it shows 全部 as the title with an error tip and hides the loading layout.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.LeaveOptionsEntity;

import java.util.ArrayList;

class LeaveOptionsCallback implements ResultCallback {

    final LeaveListActivity activity;

    LeaveOptionsCallback(LeaveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result != null) {
            // Unchecked cast; the list load below starts only after options arrive, so the first
            // list request waits on this one.
            activity.optionList = (ArrayList<LeaveOptionsEntity>) result;
            int optionLen = activity.optionList.size();
            activity.filterNames = new String[optionLen];

            for (int i = 0; i < optionLen; i++) {
                activity.filterNames[i] = activity.optionList.get(i).value;
            }
            // With an empty option list, filterId and the title keep their previous values, yet
            // loadPage(0) still runs.
            if (activity.optionList.size() > 0) {
                activity.filterId = activity.optionList.get(0).id;
                activity.titleText.setText(activity.optionList.get(0).value);
            }
            activity.loadPage(0);
        } else {
            activity.titleText.setText("全部");
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
}
