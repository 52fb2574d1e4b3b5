/*
 * Receives the group chat profile for type 0 departments. It hides the loading overlay, caches and
 * broadcasts a mini profile built from the reply, and stores the profile and members on the
 * activity. It then either redraws the screen or closes it.
 */
package com.belsatra.weixiao15748.view.activity.department;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class GroupProfileCallback implements ResultCallback {

    final DepartMentDetailActivity activity;

    GroupProfileCallback(DepartMentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.loadingLayout.setVisibility(View.GONE);
        // A ResultEntity carries server error text, which is shown as a toast alongside the
        // generic error tip.
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            ToastUtils.showShortCustomText(result.getMessage());
            activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
        } else if (object instanceof GroupChatProfileEntity) {
            activity.chatProfile = (GroupChatProfileEntity) object;
            UserProfileMiniEntity profile = new UserProfileMiniEntity(activity.chatProfile);
            // The mini profile is cached and broadcast before the membership check, so other
            // screens get the reply even when this one then closes.
            UserProfileCache.getInstance().putProfile(profile);
            UserProfileCache.getInstance().broadcastProfileChanged(profile);

            activity.departmentProfile = activity.chatProfile.profile;
            activity.members = activity.chatProfile.members;

            // A member value of 0 or a null member list is treated as a dissolved department: a
            // toast is shown and the activity finishes.
            if (activity.departmentProfile.member != 0 && activity.chatProfile.members != null) {
                activity.updateManagerState();
                activity.refreshView();
            } else {
                ToastUtils.showShortCustomText("部门已被解散");
                activity.finish();
            }
        } else {
            // Any other object, null included, gets both the toast and the tip.
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
            activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
        }
    }

}
