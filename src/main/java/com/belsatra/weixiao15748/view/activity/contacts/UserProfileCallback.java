/*
 * Stores a UserProfileMiniEntity result as MessageActivity's profile and then calls
 * refreshGroupInfo, which therefore sees the new profile. Any other result, including null, is
 * ignored.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class UserProfileCallback implements ResultCallback {
    final MessageActivity activity;

    UserProfileCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        if (object instanceof UserProfileMiniEntity) {
            this.activity.profile = (UserProfileMiniEntity) object;
            this.activity.refreshGroupInfo();
        }
    }
}
