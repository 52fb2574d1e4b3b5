/*
 * Callback wrapper for a user profile lookup that caches a returned UserProfileMiniEntity under
 * the requested sid before passing it on to the wrapped callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;

class UserProfileCallback implements ResultCallback {

    final ChatMessageController controller;

    final String sid;

    final ResultCallback callback;

    UserProfileCallback(ChatMessageController controller, String sid, ResultCallback callback) {
        this.controller = controller;
        this.sid = sid;
        this.callback = callback;
    }

    @Override
    public void onCallback(Object entity) {
        if (entity instanceof UserProfileMiniEntity) {
            UserProfileMiniEntity userProfile = (UserProfileMiniEntity) entity;
            // The profile is stamped with the sid it was requested for before it goes into
            // UserProfileCache.
            userProfile.sid = sid;
            UserProfileCache.getInstance().putProfile(userProfile);

            // With no wrapped callback, a profile-changed broadcast goes out instead;
            // notifyCallback is still called.
            if (callback == null) {
                UserProfileCache.getInstance().broadcastProfileChanged(userProfile);
            }

            controller.notifyCallback(callback, userProfile);
        }
        else {
            // Anything other than a UserProfileMiniEntity, null included, is passed on as null.
            controller.notifyCallback(callback, null);
        }
    }

}
