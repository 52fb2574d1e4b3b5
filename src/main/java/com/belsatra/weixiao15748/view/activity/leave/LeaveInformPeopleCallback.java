/*
 * Fills the informed-people list of LeaveSeeInformThePeopleActivity from a request result. A
 * non-null result replaces entities, gets a fresh LeaveInformThePeopleAdapter and is attached to
 * listView. The tips view then shows 无知会人 for an empty list and is hidden otherwise. A null result
 * shows the network-or-server error tip.
 */
package com.belsatra.weixiao15748.view.activity.leave;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.view.adapter.LeaveInformThePeopleAdapter;

import java.util.ArrayList;

class LeaveInformPeopleCallback implements ResultCallback {

    final LeaveSeeInformThePeopleActivity activity;

    LeaveInformPeopleCallback(LeaveSeeInformThePeopleActivity activity) {
        this.activity = activity;
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        if (result != null) {
            // Raw cast: the result is taken to be an ArrayList, and any other type throws
            // ClassCastException here.
            activity.entities = (ArrayList) result;
            activity.adapter = new LeaveInformThePeopleAdapter(activity, activity.entities);
            activity.listView.setAdapter(activity.adapter);
            if (activity.entities == null || activity.entities.isEmpty()) {
                activity.showTipsView("无知会人");
            } else {
                activity.hideTipsView();
            }
        } else {
            activity.showTipsView(activity.getString(R.string.network_or_server_error));
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
