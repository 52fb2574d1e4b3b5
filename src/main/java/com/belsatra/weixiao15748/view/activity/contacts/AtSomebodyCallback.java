/*
 * Handles the group-profile response for AtSomebodyActivity. A ResultEntity is shown as a toast
 * with its message. A GroupChatProfileEntity becomes the activity's profile and member list, and
 * then sortAndShowMembers runs. Anything else, null included, shows the network or server error.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class AtSomebodyCallback implements ResultCallback {
    final AtSomebodyActivity activity;

    AtSomebodyCallback(AtSomebodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
        } else if (object instanceof GroupChatProfileEntity) {
            this.activity.groupProfile = (GroupChatProfileEntity) object;
            this.activity.members = this.activity.groupProfile.members;
            this.activity.sortAndShowMembers();
        } else {
            ToastUtils.showShortCustomText(this.activity.getString(R.string.network_or_server_error));
        }
        // This runs on every branch, so the loading overlay disappears whether the request
        // succeeded or failed.
        this.activity.loadingLayout.setVisibility(View.GONE);
    }
}
