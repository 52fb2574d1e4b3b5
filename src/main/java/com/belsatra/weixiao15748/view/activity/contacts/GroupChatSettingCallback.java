/*
 * Handles the reply to loading a group chat's settings. A profile is saved in the activity, cached
 * and broadcast to other listeners. A group with zero members or no member list closes the screen
 * after a fixed toast. A valid group is shown through bindGroupProfile. Any other ResultEntity and
 * null lead only to a toast.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.GroupChatProfileEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class GroupChatSettingCallback implements ResultCallback {

    final GroupChatSettingActivity activity;

    GroupChatSettingCallback(GroupChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        if (result instanceof ResultEntity) {
            ResultEntity entity = (ResultEntity) result;
            ToastUtils.showShortCustomText(entity.getMessage());
        } else if (result instanceof GroupChatProfileEntity) {

            // The profile is stored on the activity before caching, because groupProfile and
            // bindGroupProfile read it from there.
            activity.profile = (GroupChatProfileEntity) result;
            UserProfileMiniEntity profileEntity = new UserProfileMiniEntity(activity.profile);
            UserProfileCache.getInstance().putProfile(profileEntity);
            // The cache is filled before the broadcast goes out, so listeners that reread it get
            // the new entry.
            UserProfileCache.getInstance().broadcastProfileChanged(profileEntity);

            activity.groupProfile = activity.profile.profile;
            // Either check alone ends the screen. For example, member 0 with a non-null members
            // list still finishes the activity.
            if (0 == activity.groupProfile.member || null == activity.profile.members) {
                ToastUtils.showShortCustomText("该群已被解散");
                activity.finish();
                // The return skips the line below, so the loading overlay is not hidden on this
                // path because the activity is finishing anyway.
                return;
            }

            activity.bindGroupProfile();
        } else {
            ToastUtils.showShortCustomText(activity.getString(R.string.network_or_server_error));
        }

        // Runs after the error toasts and after binding, so the overlay goes away in every case
        // except the dissolved-group exit.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
