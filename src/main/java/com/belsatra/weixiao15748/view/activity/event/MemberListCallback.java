/*
 * Receives a member-list reply for EventDetailActivity. It hides loading, shows the member list,
 * re-enables the tabs and calls refreshMembers. A non-null ArrayList goes to showMembers; null
 * shows a network error toast. Last, it sets the list footer from the activity's members.
 */
package com.belsatra.weixiao15748.view.activity.event;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

import java.util.ArrayList;

class MemberListCallback implements ResultCallback {
    final EventDetailActivity activity;

    MemberListCallback(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.memberList.setVisibility(View.VISIBLE);
        activity.setTabsEnabled(true);
        activity.refreshMembers();
        if (object != null) {
            activity.showMembers((ArrayList) object);
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        activity.memberList.setFooterVisibility(activity.members);
    }

}
