/*
 * Applies the result of an alert toggle started by toggleIgnore. On success it stores the new
 * alert value on the chat profile, refreshes the shared profile cache and broadcast, and swaps the
 * icon.
 */
package com.belsatra.weixiao15748.view.activity.department;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class IgnoreToggleCallback implements ResultCallback {
    final DepartMentDetailActivity activity;
    final int alertState;

    IgnoreToggleCallback(DepartMentDetailActivity activity, int alertState) {
        this.activity = activity;
        this.alertState = alertState;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof ResultEntity) {
            ResultEntity result = (ResultEntity) object;
            // Only a ResultEntity reporting success changes anything, so a failed request leaves
            // the stored value and the icon as they were.
            if (result.isResult()) {
                activity.chatProfile.profile.alert = alertState;
                UserProfileMiniEntity profileEntity = new UserProfileMiniEntity(activity.chatProfile);
                UserProfileCache.getInstance().putProfile(profileEntity);
                UserProfileCache.getInstance().broadcastProfileChanged(profileEntity);
                activity.updateIgnoreIcon(alertState);
            } else {
                ToastUtils.showShortCustomText(result.getMessage());
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
        // isBusy is cleared on every path, letting the next tap send a new request.
        activity.isBusy = false;
    }
}
